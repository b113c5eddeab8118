/*
 * Keeps a public list of actions and runs each one in list order when call is invoked, including
 * from page JavaScript through JavascriptInterface.
 */
package web.view.easy;

import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActionRegistry {
    public List<VoidAction> actions = new ArrayList<>();

    @JavascriptInterface
    public void call() {
        Iterator<VoidAction> it = this.actions.iterator();
        while (it.hasNext()) {
            it.next().call();
        }
    }
}

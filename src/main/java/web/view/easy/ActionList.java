package web.view.easy;

import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The actions queued for the current page, run when the page's script calls call(). Page commits
 * empty the list (CacheClearer).
 */
public class ActionList {
    public List<VoidAction> a = new ArrayList<>();

    @JavascriptInterface
    public void call() {
        for (VoidAction action : this.a) {
            action.call();
        }
    }
}

package web.view.easy;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The actions queued for the current page, run when the page's script calls call(). Page commits
 * empty the list (ActionListClearer) on the UI thread, while the page's script runs it on its own thread.
 */
public class ActionList extends ActionRegistry {
    public ActionList() {
        actions = new CopyOnWriteArrayList<>();
    }
}

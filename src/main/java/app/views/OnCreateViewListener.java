package app.views;

/**
 * Called once the view has been created.
 */
public interface OnCreateViewListener {
    void onCreateView();
}

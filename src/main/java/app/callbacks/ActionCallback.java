package app.callbacks;

public interface ActionCallback {
    void onDismiss();
}

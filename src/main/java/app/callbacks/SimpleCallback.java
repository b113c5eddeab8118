package app.callbacks;

public interface SimpleCallback {
    void onComplete();
}

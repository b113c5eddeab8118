package app.callbacks;

public interface ResultCallback<T> {
    void onResult(T value);
}

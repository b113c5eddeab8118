package app.callbacks;

public interface StringConsumer {
    void onFailure(String error);
}

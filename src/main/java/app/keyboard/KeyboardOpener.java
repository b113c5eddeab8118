package app.keyboard;

public interface KeyboardOpener {
    void open();
}

package app.callbacks;

public interface OnButtonBackListener {
    void onBackPressed();
}

/*
 * Lets back-button logic check history, go back, close the app and install its press listener.
 */
package app.backbutton;

import app.callbacks.OnButtonBackListener;

public interface BackButtonHost {
    boolean canGoBack();

    void closeApplication();

    void goBack();

    void setOnButtonBackListener(OnButtonBackListener onButtonBackListener);
}

package app.keyboard;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class KeyboardOpenerImpl implements KeyboardOpener {
    public final Context context;

    public KeyboardOpenerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void open() {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}

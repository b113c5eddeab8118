package app.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the URL in whatever app handles it, normally the browser.
 */
public class BrowserOpenerImpl implements BrowserOpener {
    public final Context context;

    public BrowserOpenerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is required because context need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

/*
 * Launches StartActivity the way the launcher does, against a ConfigServer bound to the port taken
 * from R.string.config_url. It then drives Robolectric's paused main looper until the start screen
 * launches another activity. That next intent is built into a real activity, and the test prints
 * its class and the URL that the first WebView in its view tree last loaded. The server is stopped
 * in the finally block in every case, so a later run can bind the same port again.
 */
package com.cucumber.app.modulecucumber.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;


import app.server.ConfigServer;

import com.ludokingsproject.cupofkings.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as the launcher does, with the config-server stand-in on this machine, follows the
 * start into the opened screen and prints what it shows. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The port is read from the app's own config URL so that its config request reaches this
        // local server.
        HttpServer server = ConfigServer.start(Uri.parse(context.getString(R.string.config_url)).getPort());
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, StartActivity.class);
            Robolectric.buildActivity(StartActivity.class, launcher).setup();
            Intent next = null;
            // The loop runs at most 200 rounds of 100 ms looper time plus 20 ms of real sleep. The
            // real sleep lets work on other threads, such as HTTP calls, finish and post back
            // before the next idle.
            for (int i = 0; i < 200 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                next = shadowOf((android.app.Application) context).getNextStartedActivity();
            }
            // A null intent means no activity was started within all the rounds.
            if (next == null) {
                System.out.println("The start screen stayed open: no config or no known screen.");
                return;
            }
            // The target class is loaded by name from the intent's component, and the same intent
            // is passed so the new activity gets the extras StartActivity put in it.
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Opened screen: " + screen.getClass().getSimpleName());
            // getLastLoadedUrl reports what the shadow recorded from loadUrl, not a page actually
            // fetched.
            System.out.println("Web view loaded: " + shadowOf(findWebView(screen.getWindow().getDecorView())).getLastLoadedUrl());
        } finally {
            server.stop(0);
        }
    }

    /**
     * Searches the view tree depth-first: the view itself if it is a WebView, else the first match
     * among its children in index order, or null when there is none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

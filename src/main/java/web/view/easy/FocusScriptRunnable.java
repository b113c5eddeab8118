/*
 * Sets up focus inside the loaded page. It injects a jQuery script that binds a one-time body
 * click handler; the handler focuses the element matching focus.selector and then unbinds itself.
 * After that, clickOnWebView is scheduled 100 ms later on a new Handler.
 */
package web.view.easy;

import android.os.Handler;

import com.cucumber.app.datacucumber.config.focus.Focus;

import app.focus.FocusController;
import app.focus.FocusRequest;
import app.focus.IgnoreResultCallback;
import app.focus.FocusTargetHolder;

public final class FocusScriptRunnable implements Runnable {
    public final FocusTargetHolder targetHolder;

    @Override
    public final void run() {
        // The holder's target must be a FocusRequest; any other type throws ClassCastException
        // here.
        FocusRequest request = (FocusRequest) this.targetHolder.target;
        FocusController controller = request.controller;
        Focus focus = request.focus;
        controller.webView.evaluateJavascript("(function() {\n\t$('body').bind('click',function(){\n\t\t$('" + focus.selector + "').focus();\n\t\t$(this).unbind('click', arguments.callee);\n\t});\n})();", IgnoreResultCallback.INSTANCE);
        Runnable clickOnWebViewAction = controller.webView::clickOnWebView;
        new Handler().postDelayed(clickOnWebViewAction, 100);
    }

    public FocusScriptRunnable(FocusTargetHolder targetHolder) {
        this.targetHolder = targetHolder;
    }
}

/*
 * Declares an empty interface implemented by AppComponentImpl.EasyWebViewComponentImpl, with no
 * methods.
 */
package com.platform.app.di.easywebview;

public interface EasyWebViewComponent {
}

/*
 * Declares an empty interface implemented by AppComponentImpl.BaseWebViewComponentImpl, with no
 * methods.
 */
package com.platform.app.di.basewebview;

public interface BaseWebViewComponent {
}

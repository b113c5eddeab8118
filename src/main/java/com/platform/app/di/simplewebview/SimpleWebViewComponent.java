/*
 * Declares an empty interface implemented by AppComponentImpl.SimpleWebViewComponentImpl, with no
 * methods.
 */
package com.platform.app.di.simplewebview;

public interface SimpleWebViewComponent {
}

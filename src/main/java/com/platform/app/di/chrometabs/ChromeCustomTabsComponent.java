/*
 * Declares an empty interface implemented by AppComponentImpl.ChromeCustomTabsComponentImpl, with
 * no methods.
 */
package com.platform.app.di.chrometabs;

public interface ChromeCustomTabsComponent {
}

/*
 * Declares an empty interface, implemented by AppComponentImpl, with no methods.
 */
package com.platform.app.di.application;

public interface AppComponent {
}

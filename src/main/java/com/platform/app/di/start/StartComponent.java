/*
 * Declares an empty interface implemented by AppComponentImpl.StartComponentImpl, with no methods.
 */
package com.platform.app.di.start;

public interface StartComponent {
}

/*
 * Declares an empty module class, taken by the AppComponentImpl constructor, holding no state.
 */
package com.platform.app.di.application;

public class AppModule {
}

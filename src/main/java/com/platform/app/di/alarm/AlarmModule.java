/*
 * Declares an empty module class that holds no state or methods.
 */
package com.platform.app.di.alarm;

public class AlarmModule {
}

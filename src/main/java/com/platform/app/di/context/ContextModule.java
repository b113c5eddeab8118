package com.platform.app.di.context;

import android.content.Context;

/**
 * Holds the application context for ContextModuleFactories; each component's constructor sets it.
 */
public class ContextModule {
    public Context context;
}

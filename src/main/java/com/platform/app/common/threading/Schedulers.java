package com.platform.app.common.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Schedulers {
    /**
     * Runs each task on the main thread.
     */
    public static final Executor MAIN = new Handler(Looper.getMainLooper())::post;
}

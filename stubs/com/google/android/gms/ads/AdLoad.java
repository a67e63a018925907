package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the ads stand-in: the load that the banner and the full-screen ad share. A load posts
 * "loaded" to the main looper, for the listener set when the report is delivered, since callers
 * often set the listener after calling load. Only a test's call to {@link #setFailing} makes loads
 * fail, as with no network or no ad to fill: "failed to load" is then posted a second later.
 */
public final class AdLoad {
    /** The real SDK's error code for a request that found no ad. */
    private static final int NO_FILL = 3;
    private static boolean failing;
    AdListener listener;

    /** For tests: whether the loads from now on fail. */
    public static void setFailing(boolean fail) {
        failing = fail;
    }

    void start() {
        final boolean fails = failing;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (fails) {
                    listener.onAdFailedToLoad(NO_FILL);
                } else {
                    listener.b();
                }
            }
        }, fails ? 1000 : 0);
    }
}

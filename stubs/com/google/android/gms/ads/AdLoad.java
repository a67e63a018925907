package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the ads stand-in: the load that the banner and the full-screen ad share. A load never
 * fails: it posts "loaded" to the main looper, for the listener set when the report is delivered,
 * since callers often set the listener after calling load.
 */
final class AdLoad {
    AdListener listener;

    void start() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.b();
                }
            }
        });
    }
}

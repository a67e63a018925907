package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's full-screen ad: a load reports to the listener set by then, as
 * {@link AdLoad} says; showing shows nothing.
 */
public class InterstitialAd {
    private final AdLoad load = new AdLoad();

    public InterstitialAd(Context context) {
    }

    /**
     * Ignored; the SDK requires it.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        load.start();
    }

    public void setAdListener(AdListener listener) {
        load.listener = listener;
    }

    /** Shows nothing. */
    public void show() {
    }
}

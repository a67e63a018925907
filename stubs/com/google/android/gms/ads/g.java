package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's full-screen ad under its shrunk name: {@link InterstitialAd} by
 * another name, with its setters and load under their shrunk names.
 */
public class g extends InterstitialAd {

    public g(Context context) {
        super(context);
    }

    /** The other name of {@link #setAdUnitId(String)}. */
    public void a(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    /** The other name of {@link #loadAd(AdRequest)}. */
    public void a(c request) {
        loadAd(request);
    }

    /** The other name of {@link #setAdListener(AdListener)}. */
    public void a(a listener) {
        setAdListener(listener);
    }
}

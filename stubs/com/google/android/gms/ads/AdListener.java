package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad listener: callers override the callbacks they want; each does
 * nothing by default. "Closed" is never called, since no ad is shown.
 */
public class AdListener {

    /** The ad was closed. */
    public void a() {
    }

    /** The ad was loaded. */
    public void b() {
    }

    /** The ad failed to load. */
    public void onAdFailedToLoad(int errorCode) {
    }
}

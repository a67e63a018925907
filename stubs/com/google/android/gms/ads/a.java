package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad listener under its shrunk name: {@link AdListener} by another
 * name, with the failed-to-load callback under its shrunk name too.
 */
public class a extends AdListener {

    /** The ad failed to load. */
    public void a(int errorCode) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        a(errorCode);
    }
}

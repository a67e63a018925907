package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ads SDK's banner view: an empty view that can be inflated from a layout. A
 * load reports to the listener set by then, as {@link AdLoad} says.
 */
public class AdView extends View {
    private final AdLoad load = new AdLoad();

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request, which the SDK sends.
     */
    public void loadAd(AdRequest request) {
        load.start();
    }

    /** The other name of {@link #loadAd(AdRequest)}. */
    public void a(c request) {
        loadAd(request);
    }

    public void setAdListener(AdListener listener) {
        load.listener = listener;
    }
}

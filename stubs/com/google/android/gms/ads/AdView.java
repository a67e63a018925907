package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ads SDK's banner view: an empty view that can be inflated from a layout. A
 * load never fails: it posts "loaded" to the main looper, for the listener set by then.
 */
public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reports "loaded" later, to the listener set when the report is delivered, since callers
     * often set the listener after calling this.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.b();
                }
            }
        });
    }

    /** The other name of {@link #loadAd(AdRequest)}. */
    public void a(c request) {
        loadAd(request);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}

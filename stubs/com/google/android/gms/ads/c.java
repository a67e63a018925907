package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad request under its shrunk name: {@link AdRequest} by another name.
 */
public class c extends AdRequest {

    /**
     * Stand-in for the request builder under its shrunk name; {@code a()} builds a {@code c}.
     */
    public static class a extends AdRequest.Builder {

        public c a() {
            return new c();
        }
    }
}

package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad request: an empty token that a load is given. It carries nothing.
 */
public class AdRequest {

    /**
     * Stand-in for the request builder: builds an empty request.
     */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

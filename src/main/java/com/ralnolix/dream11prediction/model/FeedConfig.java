package com.ralnolix.dream11prediction.model;

public final class FeedConfig {
    public static a.a.a.a_2 client;
    public static String feedUrl;

    static {
        // Decodes the feed URL from the stored parts.
        client = a.a.a.a_2.a(PredictionData.secretKey, PredictionData.secretSalt, PredictionData.secretIv);
        feedUrl = client.a(PredictionData.encodedUrlStart + PredictionData.encodedUrlEnd);
    }
}

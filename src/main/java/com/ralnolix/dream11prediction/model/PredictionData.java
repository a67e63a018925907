package com.ralnolix.dream11prediction.model;

import com.ralnolix.dream11prediction.entity.PlayerPrediction;

/**
 * The match that was tapped and its three predictions, shared by the screens that show them, with
 * the count of tcontent openings and the stored parts of the feed address.
 */
public final class PredictionData {
    /**
     * Static, so every screen sees the last tapped match until another tap overwrites it.
     */
    public static PlayerPrediction prediction, neutralPrediction, riskPrediction;
    public static String matchTitle, team1, team2, matchDate;
    public static int viewCount;
    public static String secretKey, secretSalt, secretIv, encodedUrlStart, encodedUrlEnd;
}

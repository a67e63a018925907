package com.ralnolix.dream11prediction.util;

import com.ralnolix.dream11prediction.entity.TeamName;

/**
 * State shared between screens: the text tcontent shows, the match code, the feed addresses of the
 * tapped match and its possible team.
 */
public final class AppState {
    public static String tipContent, code;
    /**
     * NewsAdapter overwrites these on each tap, so they hold the last tapped match's addresses.
     */
    public static String firstSource, secondSource, thirdSource, teamSource;
    public static TeamName teamName;
}

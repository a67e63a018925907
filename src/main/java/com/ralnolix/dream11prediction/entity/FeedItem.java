package com.ralnolix.dream11prediction.entity;

import java.io.Serializable;

/**
 * Holds one match from the match list feed: its title, teams and date, the addresses of its safe,
 * neutral, risk and possible team feeds, and today's news line. Serializable, so it can be passed
 * between components.
 */
public final class FeedItem implements Serializable {
    /**
     * The no-argument constructor leaves every field null. NewsAdapter passes them straight to its
     * views and to AppState.
     */
    public String title, team1, team2, safe, neutral, risk, date, possible, todayNews;

    public FeedItem() {
    }

    public FeedItem(String title, String team1, String team2, String safe, String neutral,
            String risk, String date, String possible, String todayNews) {
        this.title = title;
        this.team1 = team1;
        this.team2 = team2;
        this.safe = safe;
        this.neutral = neutral;
        this.risk = risk;
        this.date = date;
        this.possible = possible;
        this.todayNews = todayNews;
    }
}

/*
 * Serializable holder for one team name read from a feed item.
 */
package com.ralnolix.dream11prediction.entity;

import java.io.Serializable;

public final class TeamName implements Serializable {
    public String name;

    public TeamName() {
    }

    public TeamName(String name) {
        this.name = name;
    }
}

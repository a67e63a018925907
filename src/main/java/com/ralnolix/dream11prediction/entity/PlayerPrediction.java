/*
 * Plain holder for one prediction feed's values, all as strings, in 64 public fields set either
 * one by one after the no-argument constructor or all at once through the positional constructor.
 * Fields are declared column by column, and a row is the set of fields that share a digit suffix.
 * For example, best row 2 is bestBatsman2, bestBowler2, bestBowlerOdds2 and bestCatcher2. Nothing
 * here checks or converts a value, so a reader gets back exactly the strings that were stored, or
 * null for any field left unset.
 */
package com.ralnolix.dream11prediction.entity;

import java.io.Serializable;

/**
 * Holds one prediction read from a prediction feed: the winning pick, five best batsman rows, three
 * all-rounder rows, five bottom rows, the captain and the vice-captain, each row as four values.
 * Serializable, so it can be passed between components.
 */
public final class PlayerPrediction implements Serializable {
    /**
     * The single winning row: winToss1, winProb1, winProbOdds1 and winCaptain1, with suffix 1 even
     * though there is only one row.
     */
    public String winToss1, winProb1, winProbOdds1, winCaptain1;
    /**
     * Five best rows, numbered 1 to 5. Row i is bestBatsman i, bestBowler i, bestBowlerOdds i and
     * bestCatcher i.
     */
    public String bestBatsman1, bestBatsman2, bestBatsman3, bestBatsman4, bestBatsman5, bestBowler1,
            bestBowler2, bestBowler3, bestBowler4, bestBowler5, bestBowlerOdds1, bestBowlerOdds2,
            bestBowlerOdds3, bestBowlerOdds4, bestBowlerOdds5, bestCatcher1, bestCatcher2,
            bestCatcher3, bestCatcher4, bestCatcher5;
    /**
     * Three all-rounder rows. Row i is allRounder i, allRounderPoints i, allRounderPointsOdds i
     * and allRounderCaptain i, for i from 1 to 3.
     */
    public String allRounder1, allRounder2, allRounder3, allRounderPoints1, allRounderPoints2,
            allRounderPoints3, allRounderPointsOdds1, allRounderPointsOdds2, allRounderPointsOdds3,
            allRounderCaptain1, allRounderCaptain2, allRounderCaptain3;
    /**
     * Five bottom rows, laid out like the best rows: bottomBatsman i, bottomBowler i,
     * bottomBowlerOdds i and bottomCatcher i.
     */
    public String bottomBatsman1, bottomBatsman2, bottomBatsman3, bottomBatsman4, bottomBatsman5,
            bottomBowler1, bottomBowler2, bottomBowler3, bottomBowler4, bottomBowler5,
            bottomBowlerOdds1, bottomBowlerOdds2, bottomBowlerOdds3, bottomBowlerOdds4,
            bottomBowlerOdds5, bottomCatcher1, bottomCatcher2, bottomCatcher3, bottomCatcher4,
            bottomCatcher5;
    /**
     * Two single rows: captain1, captainPick1, captainOdds1 and captainCatcher1, then the same
     * four columns for the vice-captain.
     */
    public String captain1, captainPick1, captainOdds1, captainCatcher1, viceCaptain1,
            viceCaptainPick1, viceCaptainOdds1, viceCaptainCatcher1;

    /**
     * Leaves every field null, so a reader of an object built this way has to expect null until
     * each field is assigned.
     */
    public PlayerPrediction() {
    }

    /**
     * All 64 parameters are Strings taken by position, in the same order as the field
     * declarations. Two swapped arguments still compile and silently land in the wrong fields, so
     * callers must keep to this order exactly.
     */
    public PlayerPrediction(String winToss1, String winProb1, String winProbOdds1,
            String winCaptain1, String bestBatsman1, String bestBatsman2, String bestBatsman3,
            String bestBatsman4, String bestBatsman5, String bestBowler1, String bestBowler2,
            String bestBowler3, String bestBowler4, String bestBowler5, String bestBowlerOdds1,
            String bestBowlerOdds2, String bestBowlerOdds3, String bestBowlerOdds4,
            String bestBowlerOdds5, String bestCatcher1, String bestCatcher2, String bestCatcher3,
            String bestCatcher4, String bestCatcher5, String allRounder1, String allRounder2,
            String allRounder3, String allRounderPoints1, String allRounderPoints2,
            String allRounderPoints3, String allRounderPointsOdds1, String allRounderPointsOdds2,
            String allRounderPointsOdds3, String allRounderCaptain1, String allRounderCaptain2,
            String allRounderCaptain3, String bottomBatsman1, String bottomBatsman2,
            String bottomBatsman3, String bottomBatsman4, String bottomBatsman5,
            String bottomBowler1, String bottomBowler2, String bottomBowler3, String bottomBowler4,
            String bottomBowler5, String bottomBowlerOdds1, String bottomBowlerOdds2,
            String bottomBowlerOdds3, String bottomBowlerOdds4, String bottomBowlerOdds5,
            String bottomCatcher1, String bottomCatcher2, String bottomCatcher3,
            String bottomCatcher4, String bottomCatcher5, String captain1, String captainPick1,
            String captainOdds1, String captainCatcher1, String viceCaptain1,
            String viceCaptainPick1, String viceCaptainOdds1, String viceCaptainCatcher1) {
        // The assignments follow the parameter order group by group: the win row, then best, then
        // all-rounder, then bottom, then captain and vice-captain.
        this.winToss1 = winToss1;
        this.winProb1 = winProb1;
        this.winProbOdds1 = winProbOdds1;
        this.winCaptain1 = winCaptain1;
        this.bestBatsman1 = bestBatsman1;
        this.bestBatsman2 = bestBatsman2;
        this.bestBatsman3 = bestBatsman3;
        this.bestBatsman4 = bestBatsman4;
        this.bestBatsman5 = bestBatsman5;
        this.bestBowler1 = bestBowler1;
        this.bestBowler2 = bestBowler2;
        this.bestBowler3 = bestBowler3;
        this.bestBowler4 = bestBowler4;
        this.bestBowler5 = bestBowler5;
        this.bestBowlerOdds1 = bestBowlerOdds1;
        this.bestBowlerOdds2 = bestBowlerOdds2;
        this.bestBowlerOdds3 = bestBowlerOdds3;
        this.bestBowlerOdds4 = bestBowlerOdds4;
        this.bestBowlerOdds5 = bestBowlerOdds5;
        this.bestCatcher1 = bestCatcher1;
        this.bestCatcher2 = bestCatcher2;
        this.bestCatcher3 = bestCatcher3;
        this.bestCatcher4 = bestCatcher4;
        this.bestCatcher5 = bestCatcher5;
        // The all-rounder group has three of each column, not five, unlike the best and bottom
        // groups.
        this.allRounder1 = allRounder1;
        this.allRounder2 = allRounder2;
        this.allRounder3 = allRounder3;
        this.allRounderPoints1 = allRounderPoints1;
        this.allRounderPoints2 = allRounderPoints2;
        this.allRounderPoints3 = allRounderPoints3;
        this.allRounderPointsOdds1 = allRounderPointsOdds1;
        this.allRounderPointsOdds2 = allRounderPointsOdds2;
        this.allRounderPointsOdds3 = allRounderPointsOdds3;
        this.allRounderCaptain1 = allRounderCaptain1;
        this.allRounderCaptain2 = allRounderCaptain2;
        this.allRounderCaptain3 = allRounderCaptain3;
        // The bottom group reuses the best group's four-column shape, with five of each column.
        this.bottomBatsman1 = bottomBatsman1;
        this.bottomBatsman2 = bottomBatsman2;
        this.bottomBatsman3 = bottomBatsman3;
        this.bottomBatsman4 = bottomBatsman4;
        this.bottomBatsman5 = bottomBatsman5;
        this.bottomBowler1 = bottomBowler1;
        this.bottomBowler2 = bottomBowler2;
        this.bottomBowler3 = bottomBowler3;
        this.bottomBowler4 = bottomBowler4;
        this.bottomBowler5 = bottomBowler5;
        this.bottomBowlerOdds1 = bottomBowlerOdds1;
        this.bottomBowlerOdds2 = bottomBowlerOdds2;
        this.bottomBowlerOdds3 = bottomBowlerOdds3;
        this.bottomBowlerOdds4 = bottomBowlerOdds4;
        this.bottomBowlerOdds5 = bottomBowlerOdds5;
        this.bottomCatcher1 = bottomCatcher1;
        this.bottomCatcher2 = bottomCatcher2;
        this.bottomCatcher3 = bottomCatcher3;
        this.bottomCatcher4 = bottomCatcher4;
        this.bottomCatcher5 = bottomCatcher5;
        // Captain and vice-captain come last, four values each, which closes the 64 parameters.
        this.captain1 = captain1;
        this.captainPick1 = captainPick1;
        this.captainOdds1 = captainOdds1;
        this.captainCatcher1 = captainCatcher1;
        this.viceCaptain1 = viceCaptain1;
        this.viceCaptainPick1 = viceCaptainPick1;
        this.viceCaptainOdds1 = viceCaptainOdds1;
        this.viceCaptainCatcher1 = viceCaptainCatcher1;
    }
}

/*
 * Shows one match prediction by copying the static match header fields of PredictionData and the
 * fields of PredictionData.prediction into TextViews of activity_asafe. While it loads, a
 * non-cancelable progress dialog is shown, an interstitial is requested, and two banners load and
 * request again after any failure. The interstitial listener closes the dialog, and onDestroy
 * closes it as well. Extra rows (rows 4 and 5 of the batting and bowling sections, rows 2 and 3 of
 * the all-rounder section) are written only when that row's first field is not "-", so such rows
 * otherwise keep their layout text.
 */
package com.ralnolix.dream11prediction;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.ralnolix.dream11prediction.model.PredictionData;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Everything is filled once in onCreate from static data; nothing here refreshes the views
 * afterwards.
 */
public class asafe extends AppCompatActivity {

    /**
     * Winning row: four columns that onCreate fills from winToss1, winProb1, winProbOdds1 and
     * winCaptain1.
     */
    TextView winningTeam, winningPlayer, winningPlayerOther, winningCaptain;

    /**
     * Batting and bowling sections have five rows each, laid out as four column groups (Top,
     * Player, PlayerOther, Captain), indexed 1 to 5 by row.
     */
    TextView battingTop1, battingTop2, battingTop3, battingTop4, battingTop5;
    TextView battingPlayer1, battingPlayer2, battingPlayer3, battingPlayer4, battingPlayer5;
    TextView battingPlayerOther1, battingPlayerOther2, battingPlayerOther3, battingPlayerOther4, battingPlayerOther5;
    TextView battingCaptain1, battingCaptain2, battingCaptain3, battingCaptain4, battingCaptain5;
    /**
     * All-rounder section has three rows in the same four-column shape.
     */
    TextView allRounderTop1, allRounderTop2, allRounderTop3;
    TextView allRounderPlayer1, allRounderPlayer2, allRounderPlayer3;
    TextView allRounderOther1, allRounderOther2, allRounderOther3;
    TextView allRounderCaptain1, allRounderCaptain2, allRounderCaptain3;
    TextView bowlingTop1, bowlingTop2, bowlingTop3, bowlingTop4, bowlingTop5;
    TextView bowlingPlayer1, bowlingPlayer2, bowlingPlayer3, bowlingPlayer4, bowlingPlayer5;
    TextView bowlingPlayerOther1, bowlingPlayerOther2, bowlingPlayerOther3, bowlingPlayerOther4, bowlingPlayerOther5;
    TextView bowlingCaptain1, bowlingCaptain2, bowlingCaptain3, bowlingCaptain4, bowlingCaptain5;
    TextView captainPick, captainPlayerPick, captainPlayerOther, captainCredits;//Captain
    TextView viceCaptainPick, viceCaptainPlayerPick, viceCaptainPlayerOther, viceCaptainCredits;
    /**
     * Shared between onCreate, the interstitial listener and onDestroy; it must be assigned before
     * setAds runs so that the listener's dismiss calls find it non-null.
     */
    ProgressDialog progressDialog;
    InterstitialAd interstitialAd;

    /**
     * Creates a new interstitial on each call, starts its load, then attaches the listener; every
     * callback path in the listener ends by dismissing the progress dialog.
     */
    private void setAds()
    {
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequest2=new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);
        interstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void a()
            {
                // a() only dismisses the dialog and shows no ad.
                progressDialog.dismiss();
            }
            // close the dialog after a failure too
            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                // Unlike the banners, the interstitial is not requested again after a failure; the
                // user simply sees the prediction.
                progressDialog.dismiss();
            }
            @Override
            public void b()
            {
                // b() shows the interstitial first and then removes the dialog, so the ad appears
                // over the prediction screen.
                interstitialAd.show();
                progressDialog.dismiss();
            }

        });

    }

    /**
     * Adds nothing to the default behaviour, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Header views filled from PredictionData.matchTitle, matchDate, team1 and team2.
     */
    TextView matchTitle, matchDate, team1, team2;

    /**
     * Top and bottom banners of this screen, each with its own retry listener.
     */
    AdView stopAd, sdownAd;

    /**
     * Order matters: views are bound first, the dialog is shown, ads are started, and only then
     * are the texts copied from PredictionData, whose prediction object must already be set or the
     * first field access throws NullPointerException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asafe);

        // Every id here must exist in activity_asafe; a missing one yields null and its later
        // setText throws.
        matchTitle = (TextView) findViewById(R.id.stitle);
        matchDate = (TextView) findViewById(R.id.idate);
        team1 = (TextView) findViewById(R.id.steam1);
        team2 = (TextView) findViewById(R.id.steam2);

        winningTeam = (TextView) findViewById(R.id.wt1);
        winningPlayer = (TextView) findViewById(R.id.wp1);
        winningPlayerOther = (TextView) findViewById(R.id.wpo1);
        winningCaptain = (TextView) findViewById(R.id.wc1);

        // Batting rows 4 and 5 are bound here even though they may never receive text.
        battingTop1 = (TextView) findViewById(R.id.bt1);
        battingTop2 = (TextView) findViewById(R.id.bt2);
        battingTop3 = (TextView) findViewById(R.id.bt3);
        battingTop4 = (TextView) findViewById(R.id.bt4);
        battingTop5 = (TextView) findViewById(R.id.bt5);

        battingPlayer1 = (TextView) findViewById(R.id.bp1);
        battingPlayer2 = (TextView) findViewById(R.id.bp2);
        battingPlayer3 = (TextView) findViewById(R.id.bp3);
        battingPlayer4 = (TextView) findViewById(R.id.bp4);
        battingPlayer5 = (TextView) findViewById(R.id.bp5);

        battingPlayerOther1 = (TextView) findViewById(R.id.bpo1);
        battingPlayerOther2 = (TextView) findViewById(R.id.bpo2);
        battingPlayerOther3 = (TextView) findViewById(R.id.bpo3);
        battingPlayerOther4 = (TextView) findViewById(R.id.bpo4);
        battingPlayerOther5 = (TextView) findViewById(R.id.bpo5);

        battingCaptain1 = (TextView) findViewById(R.id.bc1);
        battingCaptain2 = (TextView) findViewById(R.id.bc2);
        battingCaptain3 = (TextView) findViewById(R.id.bc3);
        battingCaptain4 = (TextView) findViewById(R.id.bc4);
        battingCaptain5 = (TextView) findViewById(R.id.bc5);

        // All-rounder views, three rows by four columns.
        allRounderTop1 = (TextView) findViewById(R.id.at1);
        allRounderTop2 = (TextView) findViewById(R.id.at2);
        allRounderTop3 = (TextView) findViewById(R.id.at3);

        allRounderPlayer1 = (TextView) findViewById(R.id.ap1);
        allRounderPlayer2 = (TextView) findViewById(R.id.ap2);
        allRounderPlayer3 = (TextView) findViewById(R.id.ap3);

        allRounderOther1 = (TextView) findViewById(R.id.apo1);
        allRounderOther2 = (TextView) findViewById(R.id.apo2);
        allRounderOther3 = (TextView) findViewById(R.id.apo3);

        allRounderCaptain1 = (TextView) findViewById(R.id.ac1);
        allRounderCaptain2 = (TextView) findViewById(R.id.ac2);
        allRounderCaptain3 = (TextView) findViewById(R.id.ac3);

        // Bowling-section views, filled from the bottom* prediction fields.
        bowlingTop1 = (TextView) findViewById(R.id.bot1);
        bowlingTop2 = (TextView) findViewById(R.id.bot2);
        bowlingTop3 = (TextView) findViewById(R.id.bot3);
        bowlingTop4 = (TextView) findViewById(R.id.bot4);
        bowlingTop5 = (TextView) findViewById(R.id.bot5);

        bowlingPlayer1 = (TextView) findViewById(R.id.bop1);
        bowlingPlayer2 = (TextView) findViewById(R.id.bop2);
        bowlingPlayer3 = (TextView) findViewById(R.id.bop3);
        bowlingPlayer4 = (TextView) findViewById(R.id.bop4);
        bowlingPlayer5 = (TextView) findViewById(R.id.bop5);

        bowlingPlayerOther1 = (TextView) findViewById(R.id.bopo1);
        bowlingPlayerOther2 = (TextView) findViewById(R.id.bopo2);
        bowlingPlayerOther3 = (TextView) findViewById(R.id.bopo3);
        bowlingPlayerOther4 = (TextView) findViewById(R.id.bopo4);
        bowlingPlayerOther5 = (TextView) findViewById(R.id.bopo5);

        bowlingCaptain1 = (TextView) findViewById(R.id.boc1);
        bowlingCaptain2 = (TextView) findViewById(R.id.boc2);
        bowlingCaptain3 = (TextView) findViewById(R.id.boc3);
        bowlingCaptain4 = (TextView) findViewById(R.id.boc4);
        bowlingCaptain5 = (TextView) findViewById(R.id.boc5);

        // Captain row: one row of four columns with no optional rows.
        captainPick = (TextView) findViewById(R.id.ct1);
        captainPlayerPick = (TextView) findViewById(R.id.cp1);
        captainPlayerOther = (TextView) findViewById(R.id.cpo1);
        captainCredits = (TextView) findViewById(R.id.cc1);


        // Vice-captain row, same four-column shape as the captain row.
        viceCaptainPick = (TextView) findViewById(R.id.vct1);
        viceCaptainPlayerPick = (TextView) findViewById(R.id.vcp1);
        viceCaptainPlayerOther = (TextView) findViewById(R.id.vcpo1);
        viceCaptainCredits = (TextView) findViewById(R.id.vcc1);


        // setCancelable(false) means the user cannot dismiss this with back; only the interstitial
        // listener's callbacks in setAds and onDestroy close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        // Shown before setAds so that any listener callback dismisses a dialog that is already
        // visible.
        progressDialog.show();

        setAds();

        // Banners are looked up after the interstitial has started loading; their loading does not
        // touch the dialog.
        stopAd = (AdView) findViewById(R.id.stopad);
        sdownAd = (AdView) findViewById(R.id.sdownad);

        AdRequest adRequest = new AdRequest.Builder().build();
        AdRequest adRequest2 = new AdRequest.Builder().build();

        stopAd.loadAd(adRequest);
        sdownAd.loadAd(adRequest2);

        // Failed bottom-banner loads retry at once with a new request and no limit.
        sdownAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                AdRequest adRequest = new AdRequest.Builder().build();
                sdownAd.loadAd(adRequest);
            }
        });

        // Same unlimited immediate retry for the top banner.
        stopAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                AdRequest adRequest = new AdRequest.Builder().build();
                stopAd.loadAd(adRequest);
            }
        });


        // A winning team of "-" or "" marks a prediction not yet published; only the title
        // changes, and the remaining fields are still copied as they are. A null winToss1
        // throws here.
        if(PredictionData.prediction.winToss1.equals("-") || PredictionData.prediction.winToss1.equals(""))
        {
            matchTitle.setText("***COMING SOON***");
        }

        else
        {
            // Only the title depends on the check above; the team and date lines are always
            // written.
            matchTitle.setText(PredictionData.matchTitle);
        }

        team1.setText(PredictionData.team1);
        team2.setText(PredictionData.team2);
        matchDate.setText(PredictionData.matchDate);

        // Winning row columns in order: winToss1, winProb1, winProbOdds1, winCaptain1.
        winningTeam.setText(PredictionData.prediction.winToss1);
        winningPlayer.setText(PredictionData.prediction.winProb1);
        winningPlayerOther.setText(PredictionData.prediction.winProbOdds1);
        winningCaptain.setText(PredictionData.prediction.winCaptain1);

        // Batting rows 1 to 3 are always written; the columns take bestBatsman, bestBowler,
        // bestBowlerOdds and bestCatcher at the same index.
        battingTop1.setText(PredictionData.prediction.bestBatsman1);
        battingTop2.setText(PredictionData.prediction.bestBatsman2);
        battingTop3.setText(PredictionData.prediction.bestBatsman3);

        battingPlayer1.setText(PredictionData.prediction.bestBowler1);
        battingPlayer2.setText(PredictionData.prediction.bestBowler2);
        battingPlayer3.setText(PredictionData.prediction.bestBowler3);

        battingPlayerOther1.setText(PredictionData.prediction.bestBowlerOdds1);
        battingPlayerOther2.setText(PredictionData.prediction.bestBowlerOdds2);
        battingPlayerOther3.setText(PredictionData.prediction.bestBowlerOdds3);

        battingCaptain1.setText(PredictionData.prediction.bestCatcher1);
        battingCaptain2.setText(PredictionData.prediction.bestCatcher2);
        battingCaptain3.setText(PredictionData.prediction.bestCatcher3);

        // Only bestBatsman4 is tested; if it is "-", none of the four row-4 views is written even
        // when bestBowler4 holds text, and if it is null the equals call throws.
        if(!PredictionData.prediction.bestBatsman4.equals("-"))
        {
            battingTop4.setText(PredictionData.prediction.bestBatsman4);
            battingPlayer4.setText(PredictionData.prediction.bestBowler4);
            battingPlayerOther4.setText(PredictionData.prediction.bestBowlerOdds4);
            battingCaptain4.setText(PredictionData.prediction.bestCatcher4);
        }

        // Row 5 is gated on bestBatsman5 alone, independent of row 4, so row 5 can be shown while
        // row 4 keeps its layout text.
        if(!PredictionData.prediction.bestBatsman5.equals("-"))
        {
            battingTop5.setText(PredictionData.prediction.bestBatsman5);
            battingPlayer5.setText(PredictionData.prediction.bestBowler5);
            battingPlayerOther5.setText(PredictionData.prediction.bestBowlerOdds5);
            battingCaptain5.setText(PredictionData.prediction.bestCatcher5);
        }

        // All-rounder row 1 is written unconditionally, even when allRounder1 is "-".
        allRounderTop1.setText(PredictionData.prediction.allRounder1);

        allRounderPlayer1.setText(PredictionData.prediction.allRounderPoints1);

        allRounderOther1.setText(PredictionData.prediction.allRounderPointsOdds1);

        allRounderCaptain1.setText(PredictionData.prediction.allRounderCaptain1);


        // Rows 2 and 3 are each gated on their own allRounder name, so with allRounder2 "-" and
        // allRounder3 set, only row 3 receives text.
        if(!PredictionData.prediction.allRounder2.equals("-"))
        {
            allRounderTop2.setText(PredictionData.prediction.allRounder2);
            allRounderPlayer2.setText(PredictionData.prediction.allRounderPoints2);
            allRounderOther2.setText(PredictionData.prediction.allRounderPointsOdds2);
            allRounderCaptain2.setText(PredictionData.prediction.allRounderCaptain2);
        }

        if(!PredictionData.prediction.allRounder3.equals("-"))
        {
            allRounderTop3.setText(PredictionData.prediction.allRounder3);
            allRounderPlayer3.setText(PredictionData.prediction.allRounderPoints3);
            allRounderOther3.setText(PredictionData.prediction.allRounderPointsOdds3);
            allRounderCaptain3.setText(PredictionData.prediction.allRounderCaptain3);
        }


        // Bowling rows 1 to 3 are always written from bottomBatsman, bottomBowler,
        // bottomBowlerOdds and bottomCatcher at the same index.
        bowlingTop1.setText(PredictionData.prediction.bottomBatsman1);
        bowlingTop2.setText(PredictionData.prediction.bottomBatsman2);
        bowlingTop3.setText(PredictionData.prediction.bottomBatsman3);

        bowlingPlayer1.setText(PredictionData.prediction.bottomBowler1);
        bowlingPlayer2.setText(PredictionData.prediction.bottomBowler2);
        bowlingPlayer3.setText(PredictionData.prediction.bottomBowler3);

        bowlingPlayerOther1.setText(PredictionData.prediction.bottomBowlerOdds1);
        bowlingPlayerOther2.setText(PredictionData.prediction.bottomBowlerOdds2);
        bowlingPlayerOther3.setText(PredictionData.prediction.bottomBowlerOdds3);

        bowlingCaptain1.setText(PredictionData.prediction.bottomCatcher1);
        bowlingCaptain2.setText(PredictionData.prediction.bottomCatcher2);
        bowlingCaptain3.setText(PredictionData.prediction.bottomCatcher3);


        // Same "-" gate as the batting section, tested on bottomBatsman4 only.
        if(!PredictionData.prediction.bottomBatsman4.equals("-"))
        {
            bowlingTop4.setText(PredictionData.prediction.bottomBatsman4);
            bowlingPlayer4.setText(PredictionData.prediction.bottomBowler4);
            bowlingPlayerOther4.setText(PredictionData.prediction.bottomBowlerOdds4);
            bowlingCaptain4.setText(PredictionData.prediction.bottomCatcher4);
        }

        // Row 5 gate, independent of row 4.
        if(!PredictionData.prediction.bottomBatsman5.equals("-"))
        {
            bowlingTop5.setText(PredictionData.prediction.bottomBatsman5);
            bowlingPlayer5.setText(PredictionData.prediction.bottomBowler5);
            bowlingPlayerOther5.setText(PredictionData.prediction.bottomBowlerOdds5);
            bowlingCaptain5.setText(PredictionData.prediction.bottomCatcher5);
        }

        // Captain and vice-captain rows are always written; their fourth columns take
        // captainCatcher1 and viceCaptainCatcher1.
        captainPick.setText(PredictionData.prediction.captain1);
        captainPlayerPick.setText(PredictionData.prediction.captainPick1);
        captainPlayerOther.setText(PredictionData.prediction.captainOdds1);
        captainCredits.setText(PredictionData.prediction.captainCatcher1);

        viceCaptainPick.setText(PredictionData.prediction.viceCaptain1);
        viceCaptainPlayerPick.setText(PredictionData.prediction.viceCaptainPick1);
        viceCaptainPlayerOther.setText(PredictionData.prediction.viceCaptainOdds1);
        viceCaptainCredits.setText(PredictionData.prediction.viceCaptainCatcher1);


    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from outliving the activity;
        // if the listener has already closed it, this call does nothing.
        progressDialog.dismiss();
        super.onDestroy();
    }


}

/*
 * Fills one screen with a single match's risk prediction. Every value is read from the static
 * PredictionData fields and PredictionData.riskPrediction, so those must be set before this
 * activity is created. onCreate binds every TextView by id and shows a loading dialog that cannot
 * be cancelled. It then starts an interstitial load, whose callbacks close the dialog, and loads
 * two banners that reload themselves on failure. Last, it copies the prediction strings into the
 * views. Optional rows are written only when their lead field is not "-", and onDestroy closes the
 * dialog if it is still up.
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

public class arisk extends AppCompatActivity{


    /**
     * Full-screen ad; its listener decides when the loading dialog goes away.
     */
    InterstitialAd interstitialAd;
    /**
     * Banner views from the layout; each reloads itself after a failed load.
     */
    AdView topAd,bottomAd;
    /**
     * Blocks the screen from the end of onCreate until an interstitial callback or onDestroy
     * dismisses it.
     */
    ProgressDialog loadingDialog;

    /**
     * Names end in the row number. Rows 4 and 5 of the batsman, bottom and catcher groups, and
     * all-rounder rows 2 and 3, are set only when their lead value is not "-".
     */
    TextView matchTitle,matchDate,team1Name,team2Name,winToss1,winProb1,winProbOdds1,winCaptain1,bestBatsman1,bestBatsman2,bestBatsman3,bestBatsman4,bestBatsman5;
    TextView bestBowler1,bestBowler2,bestBowler3,bestBowler4,bestBowler5,bestBowlerOdds1,bestBowlerOdds2,bestBowlerOdds3,bestBowlerOdds4,bestBowlerOdds5;
    TextView bestCatcher1,bestCatcher2,bestCatcher3,bestCatcher4,bestCatcher5,allRounder1,allRounder2,allRounder3,allRounderPoints1,allRounderPoints2;
    TextView allRounderPoints3,allRounderPointsOdds1,allRounderPointsOdds2,allRounderPointsOdds3,allRounderCaptain1,allRounderCaptain2,allRounderCaptain3;
    TextView bottomBatsman1,bottomBatsman2,bottomBatsman3,bottomBatsman4,bottomBatsman5,bottomBowler1,bottomBowler2,bottomBowler3,bottomBowler4,bottomBowler5;
    TextView bottomBowlerOdds1,bottomBowlerOdds2,bottomBowlerOdds3,bottomBowlerOdds4,bottomBowlerOdds5,bottomCatcher1,bottomCatcher2,bottomCatcher3,bottomCatcher4,bottomCatcher5;
    /**
     * Only one captain row and one vice-captain row exist, and both are always filled.
     */
    TextView captain1,captainPick1,captainOdds1,captainCatcher1,viceCaptain1,viceCaptainPick1,viceCaptainOdds1,viceCaptainCatcher1;

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout, because findViewById returns null
        // for a missing id and the later setText call would then throw.
        setContentView(R.layout.activity_arisk);
        matchTitle=(TextView)findViewById(R.id.stitle);
        matchDate=(TextView)findViewById(R.id.idate);
        team1Name=(TextView)findViewById(R.id.steam1);
        team2Name=(TextView)findViewById(R.id.steam2);

        // Only the first row of the win block is bound, so any second-team row in the layout is
        // left as the layout defines it.
        winToss1=(TextView)findViewById(R.id.wt1);
        winProb1=(TextView)findViewById(R.id.wp1);
        winProbOdds1=(TextView)findViewById(R.id.wpo1);
        winCaptain1=(TextView)findViewById(R.id.wc1);
        bestBatsman1=(TextView)findViewById(R.id.bt1);
        bestBatsman2=(TextView)findViewById(R.id.bt2);
        bestBatsman3=(TextView)findViewById(R.id.bt3);
        bestBatsman4=(TextView)findViewById(R.id.bt4);
        bestBatsman5=(TextView)findViewById(R.id.bt5);
        bestBowler1=(TextView)findViewById(R.id.bp1);
        bestBowler2=(TextView)findViewById(R.id.bp2);
        bestBowler3=(TextView)findViewById(R.id.bp3);
        bestBowler4=(TextView)findViewById(R.id.bp4);
        bestBowler5=(TextView)findViewById(R.id.bp5);
        bestBowlerOdds1=(TextView)findViewById(R.id.bpo1);
        bestBowlerOdds2=(TextView)findViewById(R.id.bpo2);
        bestBowlerOdds3=(TextView)findViewById(R.id.bpo3);
        bestBowlerOdds4=(TextView)findViewById(R.id.bpo4);
        bestBowlerOdds5=(TextView)findViewById(R.id.bpo5);
        bestCatcher1=(TextView)findViewById(R.id.bc1);
        bestCatcher2=(TextView)findViewById(R.id.bc2);
        bestCatcher3=(TextView)findViewById(R.id.bc3);
        bestCatcher4=(TextView)findViewById(R.id.bc4);
        bestCatcher5=(TextView)findViewById(R.id.bc5);
        allRounder1=(TextView)findViewById(R.id.at1);
        allRounder2=(TextView)findViewById(R.id.at2);
        allRounder3=(TextView)findViewById(R.id.at3);
        allRounderPoints1=(TextView)findViewById(R.id.ap1);
        allRounderPoints2=(TextView)findViewById(R.id.ap2);
        allRounderPoints3=(TextView)findViewById(R.id.ap3);
        allRounderPointsOdds1=(TextView)findViewById(R.id.apo1);
        allRounderPointsOdds2=(TextView)findViewById(R.id.apo2);
        allRounderPointsOdds3=(TextView)findViewById(R.id.apo3);
        allRounderCaptain1=(TextView)findViewById(R.id.ac1);
        allRounderCaptain2=(TextView)findViewById(R.id.ac2);
        allRounderCaptain3=(TextView)findViewById(R.id.ac3);
        bottomBatsman1=(TextView)findViewById(R.id.bot1);
        bottomBatsman2=(TextView)findViewById(R.id.bot2);
        bottomBatsman3=(TextView)findViewById(R.id.bot3);
        bottomBatsman4=(TextView)findViewById(R.id.bot4);
        bottomBatsman5=(TextView)findViewById(R.id.bot5);
        bottomBowler1=(TextView)findViewById(R.id.bop1);
        bottomBowler2=(TextView)findViewById(R.id.bop2);
        bottomBowler3=(TextView)findViewById(R.id.bop3);
        bottomBowler4=(TextView)findViewById(R.id.bop4);
        bottomBowler5=(TextView)findViewById(R.id.bop5);
        bottomBowlerOdds1=(TextView)findViewById(R.id.bopo1);
        bottomBowlerOdds2=(TextView)findViewById(R.id.bopo2);
        bottomBowlerOdds3=(TextView)findViewById(R.id.bopo3);
        bottomBowlerOdds4=(TextView)findViewById(R.id.bopo4);
        bottomBowlerOdds5=(TextView)findViewById(R.id.bopo5);
        bottomCatcher1=(TextView)findViewById(R.id.boc1);
        bottomCatcher2=(TextView)findViewById(R.id.boc2);
        bottomCatcher3=(TextView)findViewById(R.id.boc3);
        bottomCatcher4=(TextView)findViewById(R.id.boc4);
        bottomCatcher5=(TextView)findViewById(R.id.boc5);
        captain1=(TextView)findViewById(R.id.ct1);
        captainPick1=(TextView)findViewById(R.id.cp1);
        captainOdds1=(TextView)findViewById(R.id.cpo1);
        captainCatcher1=(TextView)findViewById(R.id.cc1);
        viceCaptain1=(TextView)findViewById(R.id.vct1);
        viceCaptainPick1=(TextView)findViewById(R.id.vcp1);
        viceCaptainOdds1=(TextView)findViewById(R.id.vcpo1);
        viceCaptainCatcher1=(TextView)findViewById(R.id.vcc1);
        // The dialog is shown before any ad work starts and cannot be cancelled, so the user waits
        // until one of the interstitial callbacks below dismisses it.
        loadingDialog=new ProgressDialog(this);
        loadingDialog.setMessage("Loading...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        // The interstitial load is started here, and its result arrives later through the listener
        // set next.
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest=new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            // a() only closes the dialog and shows no ad.
            @Override
            public final void a() {
                loadingDialog.dismiss();
            }

            // A failed interstitial load dismisses the dialog too, so the screen is not left
            // behind it.
            @Override
            public final void onAdFailedToLoad(int errorCode) {
                loadingDialog.dismiss();
            }


            // b() displays the interstitial first and then removes the dialog, so the prediction
            // screen is under the ad when it closes.
            @Override
            public final void b() {
                interstitialAd.show();
                loadingDialog.dismiss();
            }
        });
        topAd=(AdView)findViewById(R.id.rtopad);
        bottomAd=(AdView)findViewById(R.id.rdownad);
        // Each banner gets its own freshly built request.
        AdRequest adRequest1=new AdRequest.Builder().build();
        AdRequest adRequest2=new AdRequest.Builder().build();
        topAd.loadAd(adRequest1);
        bottomAd.loadAd(adRequest2);
        // On each failure a new request is built and the same banner loads again, so retries
        // continue for as long as loads keep failing.
        bottomAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                AdRequest adRequest=new AdRequest.Builder().build();
                bottomAd.loadAd(adRequest);
            }
        });
        // Same reload-on-failure rule as the bottom banner.
        topAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                AdRequest adRequest=new AdRequest.Builder().build();
                topAd.loadAd(adRequest);
            }
        });
        // winToss1 serves as the marker for whether a prediction exists: "-" or an empty string
        // shows the coming-soon title instead of the match title. The other fields below are still
        // written either way. winToss1 must not be null, since equals is called on it.
        if(PredictionData.riskPrediction.winToss1.equals("-")||PredictionData.riskPrediction.winToss1.equals("")){
            matchTitle.setText("***COMING SOON***");
        }else {
            matchTitle.setText(PredictionData.matchTitle);
        }
        team1Name.setText(PredictionData.team1);
        team2Name.setText(PredictionData.team2);
        matchDate.setText(PredictionData.matchDate);
        // Values are shown exactly as stored, so a "-" placeholder appears as "-" in these
        // always-filled rows.
        winToss1.setText(PredictionData.riskPrediction.winToss1);
        winProb1.setText(PredictionData.riskPrediction.winProb1);
        winProbOdds1.setText(PredictionData.riskPrediction.winProbOdds1);
        winCaptain1.setText(PredictionData.riskPrediction.winCaptain1);
        // Rows 1 to 3 of the batsman, bowler, odds and catcher columns are always written. Only
        // rows 4 and 5 are guarded below.
        bestBatsman1.setText(PredictionData.riskPrediction.bestBatsman1);
        bestBatsman2.setText(PredictionData.riskPrediction.bestBatsman2);
        bestBatsman3.setText(PredictionData.riskPrediction.bestBatsman3);
        bestBowler1.setText(PredictionData.riskPrediction.bestBowler1);
        bestBowler2.setText(PredictionData.riskPrediction.bestBowler2);
        bestBowler3.setText(PredictionData.riskPrediction.bestBowler3);
        bestBowlerOdds1.setText(PredictionData.riskPrediction.bestBowlerOdds1);
        bestBowlerOdds2.setText(PredictionData.riskPrediction.bestBowlerOdds2);
        bestBowlerOdds3.setText(PredictionData.riskPrediction.bestBowlerOdds3);
        bestCatcher1.setText(PredictionData.riskPrediction.bestCatcher1);
        bestCatcher2.setText(PredictionData.riskPrediction.bestCatcher2);
        bestCatcher3.setText(PredictionData.riskPrediction.bestCatcher3);
        // Only the batsman value decides the whole row. For example, if bestBatsman4 is "-" but
        // bestBowler4 holds a name, none of bt4, bp4, bpo4 or bc4 is set, and all four keep the
        // layout's text.
        if(!PredictionData.riskPrediction.bestBatsman4.equals("-")){
            bestBatsman4.setText(PredictionData.riskPrediction.bestBatsman4);
            bestBowler4.setText(PredictionData.riskPrediction.bestBowler4);
            bestBowlerOdds4.setText(PredictionData.riskPrediction.bestBowlerOdds4);
            bestCatcher4.setText(PredictionData.riskPrediction.bestCatcher4);
        }
        // Row 5 is checked on its own, so row 5 can appear while row 4 stays empty.
        if(!PredictionData.riskPrediction.bestBatsman5.equals("-")){
            bestBatsman5.setText(PredictionData.riskPrediction.bestBatsman5);
            bestBowler5.setText(PredictionData.riskPrediction.bestBowler5);
            bestBowlerOdds5.setText(PredictionData.riskPrediction.bestBowlerOdds5);
            bestCatcher5.setText(PredictionData.riskPrediction.bestCatcher5);
        }

        // The first all-rounder row is always written. Rows 2 and 3 are each guarded by their own
        // name field.
        allRounder1.setText(PredictionData.riskPrediction.allRounder1);
        allRounderPoints1.setText(PredictionData.riskPrediction.allRounderPoints1);
        allRounderPointsOdds1.setText(PredictionData.riskPrediction.allRounderPointsOdds1);
        allRounderCaptain1.setText(PredictionData.riskPrediction.allRounderCaptain1);
        // allRounder2 must be non-null because equals is called on it. Its points, odds and
        // captain values follow it.
        if(!PredictionData.riskPrediction.allRounder2.equals("-")){
            allRounder2.setText(PredictionData.riskPrediction.allRounder2);
            allRounderPoints2.setText(PredictionData.riskPrediction.allRounderPoints2);
            allRounderPointsOdds2.setText(PredictionData.riskPrediction.allRounderPointsOdds2);
            allRounderCaptain2.setText(PredictionData.riskPrediction.allRounderCaptain2);
        }
        // allRounder3 decides its row independently of allRounder2.
        if(!PredictionData.riskPrediction.allRounder3.equals("-")){
            allRounder3.setText(PredictionData.riskPrediction.allRounder3);
            allRounderPoints3.setText(PredictionData.riskPrediction.allRounderPoints3);
            allRounderPointsOdds3.setText(PredictionData.riskPrediction.allRounderPointsOdds3);
            allRounderCaptain3.setText(PredictionData.riskPrediction.allRounderCaptain3);
        }
        // The bottom block mirrors the best block: rows 1 to 3 are unconditional, and rows 4 and 5
        // depend on the bottom batsman name.
        bottomBatsman1.setText(PredictionData.riskPrediction.bottomBatsman1);
        bottomBatsman2.setText(PredictionData.riskPrediction.bottomBatsman2);
        bottomBatsman3.setText(PredictionData.riskPrediction.bottomBatsman3);
        bottomBowler1.setText(PredictionData.riskPrediction.bottomBowler1);
        bottomBowler2.setText(PredictionData.riskPrediction.bottomBowler2);
        bottomBowler3.setText(PredictionData.riskPrediction.bottomBowler3);
        bottomBowlerOdds1.setText(PredictionData.riskPrediction.bottomBowlerOdds1);
        bottomBowlerOdds2.setText(PredictionData.riskPrediction.bottomBowlerOdds2);
        bottomBowlerOdds3.setText(PredictionData.riskPrediction.bottomBowlerOdds3);
        bottomCatcher1.setText(PredictionData.riskPrediction.bottomCatcher1);
        bottomCatcher2.setText(PredictionData.riskPrediction.bottomCatcher2);
        bottomCatcher3.setText(PredictionData.riskPrediction.bottomCatcher3);
        // When bottomBatsman4 is "-", all four row-4 bottom views keep their layout text, whatever
        // the bowler, odds or catcher values hold.
        if(!PredictionData.riskPrediction.bottomBatsman4.equals("-")){
            bottomBatsman4.setText(PredictionData.riskPrediction.bottomBatsman4);
            bottomBowler4.setText(PredictionData.riskPrediction.bottomBowler4);
            bottomBowlerOdds4.setText(PredictionData.riskPrediction.bottomBowlerOdds4);
            bottomCatcher4.setText(PredictionData.riskPrediction.bottomCatcher4);
        }
        // Row 5 is tested separately from row 4, with the same rule.
        if(!PredictionData.riskPrediction.bottomBatsman5.equals("-")){
            bottomBatsman5.setText(PredictionData.riskPrediction.bottomBatsman5);
            bottomBowler5.setText(PredictionData.riskPrediction.bottomBowler5);
            bottomBowlerOdds5.setText(PredictionData.riskPrediction.bottomBowlerOdds5);
            bottomCatcher5.setText(PredictionData.riskPrediction.bottomCatcher5);
        }
        // The captain and vice-captain rows are never skipped, so "-" values are displayed as they
        // are.
        captain1.setText(PredictionData.riskPrediction.captain1);
        captainPick1.setText(PredictionData.riskPrediction.captainPick1);
        captainOdds1.setText(PredictionData.riskPrediction.captainOdds1);
        captainCatcher1.setText(PredictionData.riskPrediction.captainCatcher1);
        viceCaptain1.setText(PredictionData.riskPrediction.viceCaptain1);
        viceCaptainPick1.setText(PredictionData.riskPrediction.viceCaptainPick1);
        viceCaptainOdds1.setText(PredictionData.riskPrediction.viceCaptainOdds1);
        viceCaptainCatcher1.setText(PredictionData.riskPrediction.viceCaptainCatcher1);

    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so a dialog still showing, for example
        // when no interstitial callback has fired yet, does not outlive its activity's window.
        loadingDialog.dismiss();
        super.onDestroy();
    }

}

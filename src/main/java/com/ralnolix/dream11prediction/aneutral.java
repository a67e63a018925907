/*
 * Shows the prediction held in PredictionData.neutralPrediction, along with a top and a bottom
 * banner and an interstitial ad. onCreate binds each TextView field to its layout view, shows a
 * non-cancellable progress dialog and starts the interstitial loading, then loads the two banners.
 * It then copies strings from the static PredictionData into the views. Data only flows from the
 * static model into the views; nothing here writes back. The dialog is closed only in the three
 * interstitial listener callbacks and in onDestroy, so a field holds it for both.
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
 * Holds one TextView field per displayed value, plus the ad views and the dialog. Every field is
 * assigned in onCreate before anything reads it.
 */
public class aneutral extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below; without the inflated layout
        // each lookup returns null, and the later setText calls would throw.
        setContentView(R.layout.activity_aneutral);
        matchTitle = (TextView) findViewById(R.id.nstitle);
        matchDate = (TextView) findViewById(R.id.nidate);
        team1 = (TextView) findViewById(R.id.nsteam1);
        team2 = (TextView) findViewById(R.id.nsteam2);

        winTeam1 = (TextView) findViewById(R.id.nwt1);
        winPoints1 = (TextView) findViewById(R.id.nwp1);
        winOdds1 = (TextView) findViewById(R.id.nwpo1);
        winChoice1 = (TextView) findViewById(R.id.nwc1);

        topBatsman1 = (TextView) findViewById(R.id.nbt1);
        topBatsman2 = (TextView) findViewById(R.id.nbt2);
        topBatsman3 = (TextView) findViewById(R.id.nbt3);
        topBatsman4 = (TextView) findViewById(R.id.nbt4);
        topBatsman5 = (TextView) findViewById(R.id.nbt5);

        bestBowler1 = (TextView) findViewById(R.id.nbp1);
        bestBowler2 = (TextView) findViewById(R.id.nbp2);
        bestBowler3 = (TextView) findViewById(R.id.nbp3);
        bestBowler4 = (TextView) findViewById(R.id.nbp4);
        bestBowler5 = (TextView) findViewById(R.id.nbp5);

        bestBowlerOdds1 = (TextView) findViewById(R.id.nbpo1);
        bestBowlerOdds2 = (TextView) findViewById(R.id.nbpo2);
        bestBowlerOdds3 = (TextView) findViewById(R.id.nbpo3);
        bestBowlerOdds4 = (TextView) findViewById(R.id.nbpo4);
        bestBowlerOdds5 = (TextView) findViewById(R.id.nbpo5);

        bestBowlerChoice1 = (TextView) findViewById(R.id.nbc1);
        bestBowlerChoice2 = (TextView) findViewById(R.id.nbc2);
        bestBowlerChoice3 = (TextView) findViewById(R.id.nbc3);
        bestBowlerChoice4 = (TextView) findViewById(R.id.nbc4);
        bestBowlerChoice5 = (TextView) findViewById(R.id.nbc5);

        allRounder1 = (TextView) findViewById(R.id.nat1);
        allRounder2 = (TextView) findViewById(R.id.nat2);
        allRounder3 = (TextView) findViewById(R.id.nat3);
        allRounderPoints1 = (TextView) findViewById(R.id.nap1);
        allRounderPoints2 = (TextView) findViewById(R.id.nap2);
        allRounderPoints3 = (TextView) findViewById(R.id.nap3);
        allRounderOdds1 = (TextView) findViewById(R.id.napo1);
        allRounderOdds2 = (TextView) findViewById(R.id.napo2);
        allRounderOdds3 = (TextView) findViewById(R.id.napo3);
        allRounderChoice1 = (TextView) findViewById(R.id.nac1);
        allRounderChoice2 = (TextView) findViewById(R.id.nac2);
        allRounderChoice3 = (TextView) findViewById(R.id.nac3);

        bottomBatsman1 = (TextView) findViewById(R.id.nbot1);
        bottomBatsman2 = (TextView) findViewById(R.id.nbot2);
        bottomBatsman3 = (TextView) findViewById(R.id.nbot3);
        bottomBatsman4 = (TextView) findViewById(R.id.nbot4);
        bottomBatsman5 = (TextView) findViewById(R.id.nbot5);

        bottomBowler1 = (TextView) findViewById(R.id.nbop1);
        bottomBowler2 = (TextView) findViewById(R.id.nbop2);
        bottomBowler3 = (TextView) findViewById(R.id.nbop3);
        bottomBowler4 = (TextView) findViewById(R.id.nbop4);
        bottomBowler5 = (TextView) findViewById(R.id.nbop5);

        bottomBowlerOdds1 = (TextView) findViewById(R.id.nbopo1);
        bottomBowlerOdds2 = (TextView) findViewById(R.id.nbopo2);
        bottomBowlerOdds3 = (TextView) findViewById(R.id.nbopo3);
        bottomBowlerOdds4 = (TextView) findViewById(R.id.nbopo4);
        bottomBowlerOdds5 = (TextView) findViewById(R.id.nbopo5);

        bottomBowlerChoice1 = (TextView) findViewById(R.id.nboc1);
        bottomBowlerChoice2 = (TextView) findViewById(R.id.nboc2);
        bottomBowlerChoice3 = (TextView) findViewById(R.id.nboc3);
        bottomBowlerChoice4 = (TextView) findViewById(R.id.nboc4);
        bottomBowlerChoice5 = (TextView) findViewById(R.id.nboc5);

        captain1 = (TextView) findViewById(R.id.nct1);
        captainPoints1 = (TextView) findViewById(R.id.ncp1);
        captainOdds1 = (TextView) findViewById(R.id.ncpo1);
        captainChoice1 = (TextView) findViewById(R.id.ncc1);

        viceCaptain1 = (TextView) findViewById(R.id.nvct1);
        viceCaptainPoints1 = (TextView) findViewById(R.id.nvcp1);
        viceCaptainOdds1 = (TextView) findViewById(R.id.nvcpo1);
        viceCaptainChoice1 = (TextView) findViewById(R.id.nvcc1);

        //Interstitial Ad
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // With setCancelable(false), back and outside taps do nothing. Only the listener can
        // dismiss the dialog, and onDestroy.
        progressDialog.setCancelable(false); // disable dismiss by tapping outside of the dialog
        // The dialog is shown before the interstitial request starts, so it covers the screen for
        // the whole load.
        progressDialog.show(); //show dialog

        interstitialAd = new InterstitialAd(this);
        // The ad unit id must be set before loadAd is called, since it tells the request which ad
        // slot to fill.
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed interstitial load only closes the dialog and is not retried, unlike the
                // banners below, which reload on failure.
                progressDialog.dismiss();
            }
            @Override
            public void a() {
                // The progress dialog is closed in this callback, in b() or on a failed load.
                // Since it cannot be cancelled, the screen stays behind it until one of them runs.
                progressDialog.dismiss();
            } //close progress dialog

            @Override
            public void b() {
                // interstitialAd.show() is called before the dialog is dismissed, in the same
                // callback.
                interstitialAd.show();
                progressDialog.dismiss();
            } //show ad and close progress dialog
        });

        //Top and Bottom Ads
        topAd = (com.google.android.gms.ads.AdView) findViewById(R.id.ntopad);
        // Both banners are found in the same layout as the text views, so they exist once
        // setContentView has run.
        bottomAd = (com.google.android.gms.ads.AdView) findViewById(R.id.ndownad);


        AdRequest topAdRequest = new AdRequest.Builder().build();
        AdRequest bottomAdRequest = new AdRequest.Builder().build();

        // The banners start loading here, and their failure listeners are attached right after.
        topAd.loadAd(topAdRequest);
        bottomAd.loadAd(bottomAdRequest);

        bottomAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

                // Each failure builds a fresh request and loads again at once, with no delay and
                // no retry count, so failures keep producing new requests while the view exists.
                AdRequest adRequest = new AdRequest.Builder().build(); //reload ad if failed to load
                bottomAd.loadAd(adRequest);
            }
        });

        topAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

                // Same immediate reload as the bottom banner, but it goes through the topAd field.
                AdRequest adRequest = new AdRequest.Builder().build(); //reload ad if failed to load
                topAd.loadAd(adRequest);
            }
        });

        //add data to views
        if((PredictionData.neutralPrediction.winToss1.equals("-")) || (PredictionData.neutralPrediction.winToss1.equals(""))) {
            // Both "-" and "" count as "no prediction yet". If winToss1 is null, equals throws, so
            // the data must hold a string here.
            matchTitle.setText("***COMING SOON***");
        } else {
            // Example: if winToss1 is "-", the title shows the placeholder, but the team names,
            // date and every prediction field below are still copied. Only the title is replaced.
            matchTitle.setText(PredictionData.matchTitle);
        }



        // These three are read from PredictionData itself, not from neutralPrediction, and they
        // are set whether or not the placeholder title was chosen.
        team1.setText(PredictionData.team1);
        team2.setText(PredictionData.team2);
        matchDate.setText(PredictionData.matchDate);

        // View names and source field names differ, and this block fixes the pairing, e.g.
        // winPoints1 shows winProb1 and winChoice1 shows winCaptain1.
        winTeam1.setText(PredictionData.neutralPrediction.winToss1);
        winPoints1.setText(PredictionData.neutralPrediction.winProb1);
        winOdds1.setText(PredictionData.neutralPrediction.winProbOdds1);
        winChoice1.setText(PredictionData.neutralPrediction.winCaptain1);

        // Rows 1 to 3 are always set. TextView.setText turns a null value into empty text, so a
        // null here blanks the view and does not throw.
        topBatsman1.setText(PredictionData.neutralPrediction.bestBatsman1);
        topBatsman2.setText(PredictionData.neutralPrediction.bestBatsman2);
        topBatsman3.setText(PredictionData.neutralPrediction.bestBatsman3);

        bestBowler1.setText(PredictionData.neutralPrediction.bestBowler1);
        bestBowler2.setText(PredictionData.neutralPrediction.bestBowler2);
        bestBowler3.setText(PredictionData.neutralPrediction.bestBowler3);

        bestBowlerOdds1.setText(PredictionData.neutralPrediction.bestBowlerOdds1);
        bestBowlerOdds2.setText(PredictionData.neutralPrediction.bestBowlerOdds2);
        bestBowlerOdds3.setText(PredictionData.neutralPrediction.bestBowlerOdds3);

        // The bowler choice column is filled from the bestCatcher fields, not from a bowler field.
        bestBowlerChoice1.setText(PredictionData.neutralPrediction.bestCatcher1);
        bestBowlerChoice2.setText(PredictionData.neutralPrediction.bestCatcher2);
        bestBowlerChoice3.setText(PredictionData.neutralPrediction.bestCatcher3);

        // Row 4 is gated on bestBatsman4 alone. When it is "-", none of the four row-4 views is
        // set, so they keep their layout text even if bestBowler4 holds a name. A null
        // bestBatsman4 makes equals throw here.
        if(!PredictionData.neutralPrediction.bestBatsman4.equals("-")){
            topBatsman4.setText(PredictionData.neutralPrediction.bestBatsman4);
            bestBowler4.setText(PredictionData.neutralPrediction.bestBowler4);
            bestBowlerOdds4.setText(PredictionData.neutralPrediction.bestBowlerOdds4);
            bestBowlerChoice4.setText(PredictionData.neutralPrediction.bestCatcher4);
        }
        // Row 5 is checked on its own, independent of row 4. Example: bestBatsman4 "-" and
        // bestBatsman5 "Y" leave row 4 as laid out and fill row 5.
        if(!PredictionData.neutralPrediction.bestBatsman5.equals("-")){
            topBatsman5.setText(PredictionData.neutralPrediction.bestBatsman5);
            bestBowler5.setText(PredictionData.neutralPrediction.bestBowler5);
            bestBowlerOdds5.setText(PredictionData.neutralPrediction.bestBowlerOdds5);
            bestBowlerChoice5.setText(PredictionData.neutralPrediction.bestCatcher5);

        }
        // All-rounder row 1 is always set. The odds views take the allRounderPointsOdds fields and
        // the choice views take the allRounderCaptain fields.
        allRounder1.setText(PredictionData.neutralPrediction.allRounder1);
        allRounderPoints1.setText(PredictionData.neutralPrediction.allRounderPoints1);
        allRounderOdds1.setText(PredictionData.neutralPrediction.allRounderPointsOdds1);
        allRounderChoice1.setText(PredictionData.neutralPrediction.allRounderCaptain1);

        // Rows 2 and 3 are gated on their own name field; unlike the match title check, an empty
        // string here still counts as a value and is shown.
        if(!PredictionData.neutralPrediction.allRounder2.equals("-")){
            allRounder2.setText(PredictionData.neutralPrediction.allRounder2);
            allRounderPoints2.setText(PredictionData.neutralPrediction.allRounderPoints2);
            allRounderOdds2.setText(PredictionData.neutralPrediction.allRounderPointsOdds2);
            allRounderChoice2.setText(PredictionData.neutralPrediction.allRounderCaptain2);
        }
        if(!PredictionData.neutralPrediction.allRounder3.equals("-")){
            allRounder3.setText(PredictionData.neutralPrediction.allRounder3);
            allRounderPoints3.setText(PredictionData.neutralPrediction.allRounderPoints3);
            allRounderOdds3.setText(PredictionData.neutralPrediction.allRounderPointsOdds3);
            allRounderChoice3.setText(PredictionData.neutralPrediction.allRounderCaptain3);
        }

        // The bottom block mirrors the top one: rows 1 to 3 are always set, and rows 4 and 5 are
        // gated below.
        bottomBatsman1.setText(PredictionData.neutralPrediction.bottomBatsman1);
        bottomBatsman2.setText(PredictionData.neutralPrediction.bottomBatsman2);
        bottomBatsman3.setText(PredictionData.neutralPrediction.bottomBatsman3);

        bottomBowler1.setText(PredictionData.neutralPrediction.bottomBowler1);
        bottomBowler2.setText(PredictionData.neutralPrediction.bottomBowler2);
        bottomBowler3.setText(PredictionData.neutralPrediction.bottomBowler3);

        bottomBowlerOdds1.setText(PredictionData.neutralPrediction.bottomBowlerOdds1);
        bottomBowlerOdds2.setText(PredictionData.neutralPrediction.bottomBowlerOdds2);
        bottomBowlerOdds3.setText(PredictionData.neutralPrediction.bottomBowlerOdds3);

        // As in the top block, the choice column takes the catcher fields.
        bottomBowlerChoice1.setText(PredictionData.neutralPrediction.bottomCatcher1);
        bottomBowlerChoice2.setText(PredictionData.neutralPrediction.bottomCatcher2);
        bottomBowlerChoice3.setText(PredictionData.neutralPrediction.bottomCatcher3);

        // Gated on bottomBatsman4 alone. A "-" there leaves all four row-4 views untouched,
        // whatever the matching bowler, odds and catcher fields hold.
        if(!PredictionData.neutralPrediction.bottomBatsman4.equals("-")){
            bottomBatsman4.setText(PredictionData.neutralPrediction.bottomBatsman4);
            bottomBowler4.setText(PredictionData.neutralPrediction.bottomBowler4);
            bottomBowlerOdds4.setText(PredictionData.neutralPrediction.bottomBowlerOdds4);
            bottomBowlerChoice4.setText(PredictionData.neutralPrediction.bottomCatcher4);
        }

        // Checked on its own, so bottom row 5 can be filled while bottom row 4 is not.
        if(!PredictionData.neutralPrediction.bottomBatsman5.equals("-")){
            bottomBatsman5.setText(PredictionData.neutralPrediction.bottomBatsman5);
            bottomBowler5.setText(PredictionData.neutralPrediction.bottomBowler5);
            bottomBowlerOdds5.setText(PredictionData.neutralPrediction.bottomBowlerOdds5);
            bottomBowlerChoice5.setText(PredictionData.neutralPrediction.bottomCatcher5);
        }

        // Captain and vice-captain have one row each and no "-" gate, so their four views are
        // always overwritten.
        captain1.setText(PredictionData.neutralPrediction.captain1);
        captainPoints1.setText(PredictionData.neutralPrediction.captainPick1);
        captainOdds1.setText(PredictionData.neutralPrediction.captainOdds1);
        // captainChoice1 shows captainCatcher1, following the same choice-to-catcher pairing as
        // the bowler rows.
        captainChoice1.setText(PredictionData.neutralPrediction.captainCatcher1);

        viceCaptain1.setText(PredictionData.neutralPrediction.viceCaptain1);
        viceCaptainPoints1.setText(PredictionData.neutralPrediction.viceCaptainPick1);
        viceCaptainOdds1.setText(PredictionData.neutralPrediction.viceCaptainOdds1);
        viceCaptainChoice1.setText(PredictionData.neutralPrediction.viceCaptainCatcher1);



    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, so its window is not left attached to
        // the finishing activity if no interstitial callback has closed it yet. This assumes
        // onCreate got far enough to create progressDialog.
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Each view field is assigned once in onCreate from an id in activity_aneutral. They are
     * package-private, not private.
     */
    TextView matchTitle;
    TextView matchDate;
    TextView team1;
    TextView team2;
    TextView winTeam1;
    TextView winPoints1;
    TextView winOdds1;
    TextView winChoice1;
    TextView topBatsman1;
    TextView topBatsman2;
    TextView topBatsman3;
    /**
     * Slot 4 and slot 5 views are the only top-batsman views that may keep their layout text,
     * depending on the "-" gates.
     */
    TextView topBatsman4;
    TextView topBatsman5;

    TextView bestBowler1;
    TextView bestBowler2;
    TextView bestBowler3;
    TextView bestBowler4;
    TextView bestBowler5;

    TextView bestBowlerOdds1;
    TextView bestBowlerOdds2;
    TextView bestBowlerOdds3;
    TextView bestBowlerOdds4;
    TextView bestBowlerOdds5;

    TextView bestBowlerChoice1;
    TextView bestBowlerChoice2;
    TextView bestBowlerChoice3;
    TextView bestBowlerChoice4;
    TextView bestBowlerChoice5;

    TextView allRounder1;
    TextView allRounder2;
    TextView allRounder3;
    TextView allRounderPoints1;
    TextView allRounderPoints2;
    TextView allRounderPoints3;

    TextView allRounderOdds1;
    TextView allRounderOdds2;
    TextView allRounderOdds3;

    TextView allRounderChoice1;
    TextView allRounderChoice2;
    TextView allRounderChoice3;

    TextView bottomBatsman1;
    TextView bottomBatsman2;
    TextView bottomBatsman3;
    TextView bottomBatsman4;
    TextView bottomBatsman5;

    TextView bottomBowler1;
    TextView bottomBowler2;
    TextView bottomBowler3;
    TextView bottomBowler4;
    TextView bottomBowler5;

    TextView bottomBowlerOdds1;
    TextView bottomBowlerOdds2;
    TextView bottomBowlerOdds3;
    TextView bottomBowlerOdds4;
    TextView bottomBowlerOdds5;

    TextView bottomBowlerChoice1;
    TextView bottomBowlerChoice2;
    TextView bottomBowlerChoice3;
    TextView bottomBowlerChoice4;
    TextView bottomBowlerChoice5;

    TextView captain1;
    TextView captainPoints1;
    TextView captainOdds1;
    TextView captainChoice1;

    TextView viceCaptain1;
    TextView viceCaptainPoints1;
    TextView viceCaptainOdds1;
    TextView viceCaptainChoice1;

    /**
     * Read inside the listener's b() callback, which runs after onCreate has returned, so it must
     * still be set then.
     */
    InterstitialAd interstitialAd; //int ad
    /**
     * Shared by the interstitial listener callbacks and onDestroy; dismissing it more than once,
     * e.g. from b() and then onDestroy, is allowed by the Android dialog API.
     */
    ProgressDialog progressDialog; //progress dialog
    /**
     * Each banner's failure listener reloads through its field, so these must stay assigned while
     * the activity is alive.
     */
    AdView topAd;
    AdView bottomAd;


}

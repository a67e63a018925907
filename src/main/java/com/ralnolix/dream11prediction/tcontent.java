/*
 * Screen that renders the stored tip content as HTML in a text view and shows banner ads above and
 * below it. Every third time it is created, it also shows an interstitial behind a progress dialog
 * that cannot be cancelled. The view counter is shared static state in PredictionData. The dialog
 * is dismissed by the ad callbacks or when the screen is destroyed.
 */
package com.ralnolix.dream11prediction;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.TextView;

import com.ralnolix.dream11prediction.model.PredictionData;
import com.ralnolix.dream11prediction.util.AppState;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class tcontent extends AppCompatActivity {

    public TextView teamsView;
    AdView topAd;
    AdView bottomAd;
    ProgressDialog progressDialog;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tcontent);

        teamsView = (TextView) findViewById(R.id.teams);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading :)");
        progressDialog.setCancelable(false);

        // Show an interstitial on every third opening of this screen.
        if ((++PredictionData.viewCount % 3) == 0) {
            // Resetting to 3 keeps the counter bounded without changing the cycle: counts 1 and 2
            // show nothing, 3 shows the ad and resets to 3, then 4 and 5 show nothing, 6 shows the
            // ad and resets to 3 again.
            PredictionData.viewCount = 3;

            // The dialog cannot be cancelled, so it stays up until a listener callback or
            // onDestroy dismisses it.
            progressDialog.show();

            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            AdRequest ad = new AdRequest.Builder().build();
            interstitialAd.loadAd(ad);

            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void a() {
                    progressDialog.dismiss();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    progressDialog.dismiss();
                }

                @Override
                public void b() {
                    interstitialAd.show();
                    progressDialog.dismiss();
                }
            });
        }

        // fromHtml turns the markup in AppState.tipContent into styled text.
        teamsView.setText(Html.fromHtml(AppState.tipContent));

        topAd = (AdView) findViewById(R.id.ntopad);
        bottomAd = (AdView) findViewById(R.id.ndownad);
        AdRequest ad = new AdRequest.Builder().build();
        AdRequest adb = new AdRequest.Builder().build();
        topAd.loadAd(ad);
        bottomAd.loadAd(adb);

        // Each banner retries with a fresh request every time loading fails, with no limit on the
        // number of attempts.
        bottomAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                AdRequest ad = new AdRequest.Builder().build();
                bottomAd.loadAd(ad);
            }
        });
        topAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                AdRequest ad = new AdRequest.Builder().build();
                topAd.loadAd(ad);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity's window.
        progressDialog.dismiss();
        super.onDestroy();
    }

}

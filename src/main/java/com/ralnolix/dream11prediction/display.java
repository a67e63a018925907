/*
 * Fills the two text views in onCreate, then shows a non-cancelable dialog. The dialog stays up
 * until the interstitialAd listener's a(), a(int) or b() callback dismisses it, or until onDestroy
 * does. Two banners, ntopad and ndownad, each get a request. Each banner's listener builds a new
 * request and loads again on its a(int) callback.
 */
package com.ralnolix.dream11prediction;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.ralnolix.dream11prediction.util.AppState;
import com.ralnolix.dream11prediction.model.PredictionData;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c;
import com.google.android.gms.ads.g;

/**
 * Shows PredictionData.matchTitle and the team name loaded by loading's task. AppState.teamName
 * must already be set when this screen opens.
 */
public class display extends AppCompatActivity {

    public TextView teamsView;
    public TextView titleView;

    AdView topAd;
    AdView bottomAd;
    ProgressDialog progressDialog;
    g interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);


        teamsView = (TextView) findViewById(R.id.teams);
        titleView = (TextView) findViewById(R.id.title);

        // Read once here, so a change to PredictionData.matchTitle after this screen opens is not
        // shown.
        titleView.setText(PredictionData.matchTitle);
        teamsView.setText(AppState.teamName.name);

        progressDialog = new ProgressDialog(this);

        progressDialog.setMessage("Loading :)");
        progressDialog.setCancelable(false);
        progressDialog.show();
        interstitialAd = new g(display.this);
        interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
        c ia = new c.a().a();
        interstitialAd.a(ia);

        interstitialAd.a(new com.google.android.gms.ads.a() {
            @Override
            public void a() {
                progressDialog.dismiss();
            }
            @Override
            public void a(int j) {
                progressDialog.dismiss();
            }
            @Override
            public void b() {
                // Only b() also calls interstitialAd.show(); a() and a(int) just close the dialog.
                interstitialAd.show();
                progressDialog.dismiss();
            }
        });

        topAd = (AdView) findViewById(R.id.ntopad);
        bottomAd = (AdView) findViewById((R.id.ndownad));

        c ad1 = new c.a().a();
        c ad2 = new c.a().a();

        topAd.a(ad1);
        bottomAd.a(ad2);

        // The ad2 inside is a new local shadowing the one above, rebuilt on every a(int) call.
        bottomAd.setAdListener(new com.google.android.gms.ads.a() {
            public void a(int i){
                c ad2 = new c.a().a();
                bottomAd.a(ad2);
            }
        });
        topAd.setAdListener(new com.google.android.gms.ads.a() {
            public void a(int i){
                c ad1 = new c.a().a();
                topAd.a(ad1);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog that is still showing from outliving its activity's
        // window.
        progressDialog.dismiss();
        super.onDestroy();
    }

}

/*
 * Entry screen that checks connectivity first. With a connection, it shows a non-cancelable dialog
 * and loads splashAd. Without one, it shows an alert whose OK button calls finishAffinity. Every
 * splashAd listener callback ends by starting MainActivity: a() and a(int) do so at once, and b()
 * does so after a 2000 ms CountDownTimer. The dialog is dismissed on each of those paths and again
 * in onDestroy.
 */
package com.ralnolix.dream11prediction;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.ralnolix.dream11prediction.model.NetworkUtil;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c;

public class splash extends AppCompatActivity {

    AdView splashAd;
    ProgressDialog progressDialog;
    Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        context = getApplicationContext();
        splashAd = (AdView) findViewById(R.id.splashad);
        progressDialog = new ProgressDialog(this);

        c adRequest = new c.a().a();

        // The alert is built on both branches but shown only when offline.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("No Internet Connection");
        // message and positive button are set on the builder's dialog parameters
        builder.setMessage("Connect to internet and then Try again");
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialog, int which) {

                // finishAffinity finishes this activity and those below it in the task with the
                // same affinity, so OK ends the app's screens instead of going back.
                finishAffinity();

            }
        };
        builder.setPositiveButton("OK", okListener);

        if(NetworkUtil.isConnected(getApplicationContext())){
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            splashAd.a(adRequest);
        } else {
            builder.show();
        }

        // The listener is attached on both branches; on the connected one it is set after the load
        // call.
        splashAd.setAdListener(new com.google.android.gms.ads.a() {
            @Override
            public void a() {
                progressDialog.dismiss();
                Intent intent = new Intent(context, MainActivity.class);
                startActivity(intent);
            }
            @Override
            public void a(int j) {
                // A failed load goes on as when the ad closes.
                a();
            }
            @Override
            public void b() {
                progressDialog.dismiss();
                // onTick is empty, so only onFinish has an effect, about 2000 ms after b() runs.
                new CountDownTimer(2000, 1000) {

                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {
                        Intent intent = new Intent(context, MainActivity.class);
                        startActivity(intent);
                    }
                }.start();
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Runs on both branches; on the offline branch the dialog was never shown.
        progressDialog.dismiss();
        super.onDestroy();
    }




}

package com.ralnolix.dream11prediction;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralnolix.dream11prediction.entity.PlayerPrediction;
import com.ralnolix.dream11prediction.entity.TeamName;
import com.ralnolix.dream11prediction.util.AppState;
import com.ralnolix.dream11prediction.model.PredictionData;
import com.ralnolix.dream11prediction.model.NetworkUtil;
import com.ralnolix.dream11prediction.model.PredictionParser;
import com.ralnolix.dream11prediction.model.TeamParser;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c;

/**
 * Match screen. It shows PredictionData.team1, team2 and matchDate, and loads three predictions
 * into PredictionData and the team name into AppState in the background. The asafe, aneutral, arisk
 * and display screens read them from there.
 */
public class loading extends AppCompatActivity {


    public PredictionParser firstLoader;
    public PredictionParser secondLoader;
    public PredictionParser thirdLoader;
    public TeamParser fourthLoader;
    public PlayerPrediction firstList;
    public PlayerPrediction secondList;
    public PlayerPrediction thirdList;
    public TeamName fourthList;
    public TextView team1View;
    public TextView team2View;
    public TextView dateView;
    Button safeButton;
    Button neutralButton;
    Button riskButton;
    ImageView backImage;
    Button possibleButton;
    Context context;
    AdView loadingAd;
    ProgressDialog progressDialog;


    @Override
    public void onBackPressed() {

        super.onBackPressed();


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);


        safeButton = (Button) findViewById(R.id.safeside);
        neutralButton = (Button) findViewById(R.id.neutralside);
        riskButton = (Button) findViewById(R.id.riskside);
        team1View = (TextView) findViewById(R.id.lteam1);
        team2View = (TextView) findViewById(R.id.lteam2);
        dateView = (TextView) findViewById(R.id.ldate);
        backImage = (ImageView) findViewById(R.id.lback);
        possibleButton = (Button) findViewById(R.id.possibl);
        context = getApplicationContext();
        loadingAd = (AdView) findViewById(R.id.loadingad);
        progressDialog = new ProgressDialog(this);

        team1View.setText(PredictionData.team1);
        team2View.setText(PredictionData.team2);
        dateView.setText(PredictionData.matchDate);

        possibleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), display.class);
                startActivity(intent);
            }

        });

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), MainActivity.class);
                startActivity(intent);
            }
        });


        // When offline, the three prediction buttons are disabled so their screens cannot
        // open without data. The possibleButton and back image stay active.
        if (NetworkUtil.isConnected(context)) { // Checking internet connection
            LoadDataTask mydata = new LoadDataTask(this);
            mydata.execute("");
        } else {
            safeButton.setEnabled(false);
            neutralButton.setEnabled(false);
            riskButton.setEnabled(false);
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }

        c ad =  new c.a().a();


        // The screen-level dialog closes on the loadingAd listener or onDestroy. It is independent
        // of the task's own dialog, which closes when the data arrives.
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        loadingAd.a(ad);

        // On the a(int) callback, a failed load, the dialog closes as well.
        loadingAd.setAdListener(new com.google.android.gms.ads.a() {

            @Override
            public void a() {
                progressDialog.dismiss();
            }
            @Override
            public void a(int i) {
                progressDialog.dismiss();

            }
            @Override
            public void b() {
                progressDialog.dismiss();

            }
        });





        safeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent startIntent = new Intent(context, asafe.class);
                startActivity(startIntent);
            }
        });

        neutralButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent startIntent = new Intent(context, aneutral.class);
                startActivity(startIntent);
            }
        });

        riskButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent startIntent = new Intent(context, arisk.class);
                startActivity(startIntent);
            }
        });


    }

    @Override
    protected void onDestroy() {
        progressDialog.dismiss();
        super.onDestroy();
    }


    /**
     * The four fetches run one after another on a single background thread. Results go into outer
     * fields and are copied into PredictionData and AppState only in onPostExecute on the main
     * thread, so other screens see the whole set replaced at once.
     */
    public final class LoadDataTask extends AsyncTask<String, String, PlayerPrediction> {
        Context context;
        ProgressDialog progressDialog;

        public LoadDataTask(Context context) {
            this.context = context;
        }

        @Override
        protected PlayerPrediction doInBackground(String[] params) {

            firstLoader = new PredictionParser(AppState.firstSource);
            firstList = firstLoader.parse();
            secondLoader = new PredictionParser(AppState.secondSource);
            secondList = secondLoader.parse();
            thirdLoader = new PredictionParser(AppState.thirdSource);
            thirdList = thirdLoader.parse();
            fourthLoader = new TeamParser(AppState.teamSource);
            fourthList = fourthLoader.parse();

            // Only thirdList is returned. onPostExecute reads all four outer fields rather than
            // its result parameter.
            return thirdList;
        }

        @Override
        protected void onPostExecute(PlayerPrediction result) {

            // These assignments must come before the dialog closes, because the buttons open
            // screens that read PredictionData and AppState.
            PredictionData.prediction = firstList;
            PredictionData.neutralPrediction = secondList;
            PredictionData.riskPrediction = thirdList;
            AppState.teamName = fourthList;

            progressDialog.dismiss();

        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(loading.this);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            Log.i("Fragment ASyncTask", "onPreExecute()");

        }
    }
}

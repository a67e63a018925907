/*
 * Builds the FAQ screen by inflating fragment_faq, loading two banner ads that request again after
 * a failed load, and giving each of twelve question views its own click handler. Every handler
 * copies one string resource into AppState.tipContent and then starts tcontent with an intent that
 * carries no extras, so the static field is the only path the text takes to the next screen. All
 * views are looked up once per view creation and kept in package-private fields that only
 * onCreateView reads.
 */
package com.ralnolix.dream11prediction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnolix.dream11prediction.util.AppState;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Lists twelve FAQ entries; tapping one stores its text in the static AppState.tipContent and
 * opens tcontent, which reads the text from there instead of from the intent.
 */
public final class FaqFragment extends Fragment {
    /**
     * Runs each time the fragment's view is created, so ad requests and listeners are rebuilt for
     * every new view; attachToRoot is false because the fragment machinery adds the returned view
     * to container itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_faq, container, false);

        // Each id must exist in fragment_faq, or findViewById returns null and the later
        // setOnClickListener call throws NullPointerException. Question view tN maps to string
        // faq(N-1): t1 shows faq0 and t12 shows faq11.
        faqQuestion1 = (TextView) rootView.findViewById(R.id.t1);
        faqQuestion2 = (TextView) rootView.findViewById(R.id.t2);
        faqQuestion3 = (TextView) rootView.findViewById(R.id.t3);
        faqQuestion4 = (TextView) rootView.findViewById(R.id.t4);
        faqQuestion5 = (TextView) rootView.findViewById(R.id.t5);
        faqQuestion6 = (TextView) rootView.findViewById(R.id.t6);
        faqQuestion7 = (TextView) rootView.findViewById(R.id.t7);
        faqQuestion8 = (TextView) rootView.findViewById(R.id.t8);
        faqQuestion9 = (TextView) rootView.findViewById(R.id.t9);
        faqQuestion10 = (TextView) rootView.findViewById(R.id.t10);
        faqQuestion11 = (TextView) rootView.findViewById(R.id.t11);
        faqQuestion12 = (TextView) rootView.findViewById(R.id.t12);
        // The cast requires ftopad and fdownad to be AdView elements in the layout, or it throws
        // ClassCastException.
        topAd = (AdView) rootView.findViewById(R.id.ftopad);
        bottomAd = (AdView) rootView.findViewById(R.id.fdownad);

        // Each banner gets its own request object instead of sharing one.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdRequest adRequest2 = new AdRequest.Builder().build();

        topAd.loadAd(adRequest);
        bottomAd.loadAd(adRequest2);

        // A failed load on the bottom banner builds a fresh request and loads again at once, with
        // no delay and no retry limit, so the callback can repeat for as long as loads keep
        // failing.
        bottomAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                AdRequest adRequest = new AdRequest.Builder().build();
                bottomAd.loadAd(adRequest);
            }
        });

        // Same immediate-retry pattern for the top banner, kept independent so one banner's
        // failure never reloads the other.
        topAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                AdRequest adRequest = new AdRequest.Builder().build();
                topAd.loadAd(adRequest);
            }
        });

        faqQuestion1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                // tipContent must be set before startActivity, since tcontent reads the shared static
                // field and a later tap overwrites it.
                AppState.tipContent = getResources().getString(R.string.faq0);
                // getActivity() is the launching context; clicks only arrive while this view is on
                // screen, when the fragment is attached.
                Intent telegram = new Intent(getActivity(), tcontent.class);
                startActivity(telegram);


            }
        });

        // Same pattern as the first handler, one string index lower than the question number: t2
        // stores faq1.
        faqQuestion2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                AppState.tipContent = getResources().getString(R.string.faq1);
                Intent telegram = new Intent(getActivity(), tcontent.class);
                startActivity(telegram);


            }
        });

        // t3 stores faq2 before launching.
        faqQuestion3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                AppState.tipContent = getResources().getString(R.string.faq2);
                Intent telegram = new Intent(getActivity(), tcontent.class);
                startActivity(telegram);


            }
        });

        // t4 stores faq3.
        faqQuestion4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                AppState.tipContent = getResources().getString(R.string.faq3);
                Intent telegram = new Intent(getActivity(), tcontent.class);
                startActivity(telegram);


            }
        });

        // t5 stores faq4.
        faqQuestion5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                AppState.tipContent = getResources().getString(R.string.faq4);
                Intent telegram = new Intent(getActivity(), tcontent.class);
                startActivity(telegram);


            }
        });

        // t6 stores faq5.
        faqQuestion6.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                AppState.tipContent = getResources().getString(R.string.faq5);
                Intent telegram = new Intent(getActivity(), tcontent.class);
                startActivity(telegram);


            }
        });

        // t7 stores faq6.
        faqQuestion7.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                AppState.tipContent = getResources().getString(R.string.faq6);
                Intent telegram = new Intent(getActivity(), tcontent.class);
                startActivity(telegram);


            }
        });

        // t8 stores faq7.
        faqQuestion8.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                AppState.tipContent = getResources().getString(R.string.faq7);
                Intent telegram = new Intent(getActivity(), tcontent.class);
                startActivity(telegram);


            }
        });

        // t9 stores faq8.
        faqQuestion9.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                AppState.tipContent = getResources().getString(R.string.faq8);
                Intent telegram = new Intent(getActivity(), tcontent.class);
                startActivity(telegram);


            }
        });

        // t10 stores faq9.
        faqQuestion10.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                AppState.tipContent = getResources().getString(R.string.faq9);
                Intent telegram = new Intent(getActivity(), tcontent.class);
                startActivity(telegram);


            }
        });

        // t11 stores faq10.
        faqQuestion11.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                AppState.tipContent = getResources().getString(R.string.faq10);
                Intent telegram = new Intent(getActivity(), tcontent.class);
                startActivity(telegram);


            }
        });

        // t12 stores faq11, the last string in the range faq0 to faq11.
        faqQuestion12.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                AppState.tipContent = getResources().getString(R.string.faq11);
                Intent telegram = new Intent(getActivity(), tcontent.class);
                startActivity(telegram);


            }
        });



        // Returns the same inflated view whose children now carry the listeners and ad requests
        // set above.
        return rootView;
    }

    /**
     * Assigned in onCreateView; these fields keep references to views of the most recent creation
     * only.
     */
    View rootView;
    /**
     * Twelve question views, numbered 1 to 12 to match layout ids t1 to t12.
     */
    TextView faqQuestion1, faqQuestion2, faqQuestion3, faqQuestion4, faqQuestion5, faqQuestion6, faqQuestion7, faqQuestion8, faqQuestion9, faqQuestion10, faqQuestion11, faqQuestion12;
    AdView topAd, bottomAd;

}

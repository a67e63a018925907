/*
 * Shows a news list in a RecyclerView, with a headline TextView above it, a banner view and an
 * interstitialAd. onCreateView reuses newsItems if it already holds items. Otherwise it starts
 * LoadNewsTask when NetworkUtil reports a connection, or shows a toast. LoadNewsTask runs
 * FeedParser off the main thread, then on the main thread writes the first item's todayNews into
 * newsView and calls setAdapter. Two separate ProgressDialogs can be up at once: the task's own,
 * closed when the fetch returns, and the fragment's, closed by the interstitial listener or
 * onDestroyView.
 */
package com.ralnolix.dream11prediction;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ralnolix.dream11prediction.entity.FeedItem;
import com.ralnolix.dream11prediction.model.FeedParser;
import com.ralnolix.dream11prediction.model.NetworkUtil;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c;
import com.google.android.gms.ads.g;

import java.util.ArrayList;
import java.util.List;

public final class HomeFragment extends Fragment {

    /**
     * Held on the fragment instance rather than the view, so it survives view rebuilds and lets a
     * later onCreateView skip the fetch.
     */
    private List<FeedItem> newsItems = new ArrayList<>();
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private FeedParser newsLoader;
    TextView newsView;
    View rootView;
    AdView adView;
    ProgressDialog progressDialog;
    g interstitialAd;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = layoutInflater.inflate(R.layout.fragment_home, container, false);

        newsView = (TextView) rootView.findViewById(R.id.todaynews);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        if(newsItems.size() > 0){
            setAdapter();
        } else if(NetworkUtil.isConnected(getActivity().getApplicationContext())) {
            LoadNewsTask loadNewsTask = new LoadNewsTask();
            // doInBackground never reads the "" argument. onPreExecute runs inside this call, so
            // the task's dialog is shown before the fragment's dialog below.
            loadNewsTask.execute("");
        }
    else {
        Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_LONG).show();
    }

        adView = (AdView) rootView.findViewById(R.id.mainlistad);

        progressDialog = new ProgressDialog(getContext());

        c adRequest = new c.a().a();

        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        adView.a(adRequest);

        interstitialAd = new g(getContext());
        interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
        c interstitialRequest = new c.a().a();
        interstitialAd.a(interstitialRequest);

        // Each of a(), a(int) and b() dismisses the fragment-level dialog, so whichever of them
        // fires first closes it.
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
                // Only b() calls interstitialAd.show(); the other two callbacks just close the
                // dialog.
                interstitialAd.show();
                progressDialog.dismiss();
            }
        });


        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dismisses only the fragment-level dialog; the task's dialog is a separate field inside
        // LoadNewsTask.
        progressDialog.dismiss();
        super.onDestroyView();
    }

    public final void setAdapter(){

        adapter = new NewsAdapter(getActivity(), newsItems);
        // With an empty list the RecyclerView is left with no adapter at all, rather than an empty
        // one.
        if( newsItems.size()!= 0 && adapter!= null) {
            recyclerView.setAdapter(adapter);
        }
    }

    public final class LoadNewsTask extends AsyncTask<String, String, List<FeedItem>> {


        /**
         * Shadows the outer progressDialog, so onPostExecute closes this dialog and not the
         * fragment's.
         */
        ProgressDialog progressDialog;

        @Override
        protected List<FeedItem> doInBackground(String[] params) {

            newsLoader = new FeedParser();
            // Also replaces the outer newsItems field, which is what a later onCreateView checks
            // to decide whether to refetch.
            newsItems = newsLoader.parse();
            return newsItems;
        }

        @Override
        protected void onPostExecute(List<FeedItem> newsItems) {

            if (newsItems.size() > 0) {
                // Example: with three parsed items, item 0's todayNews becomes the headline, and
                // the list of all three is passed to the adapter.
                newsView.setText(newsItems.get(0).todayNews);
            }
            setAdapter();
            progressDialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            Log.i("Fragment ASyncTask", "onPreExecute()");

        }
    }
}

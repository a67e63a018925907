/*
 * Binds each FeedItem of the list it is given to a row inflated from news_row, with a ViewHolder
 * keeping the row's four text views so a recycled row skips the lookups. A tap on a row copies
 * that row's item into static fields of PredictionData and AppState and only then starts loading,
 * which gets nothing through the intent. What the next screen reads is whatever the most recent
 * tap wrote. The adapter holds the caller's list reference, so its count is always that list's
 * current size.
 */
package com.ralnolix.dream11prediction;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnolix.dream11prediction.entity.FeedItem;
import com.ralnolix.dream11prediction.model.PredictionData;
import com.ralnolix.dream11prediction.util.AppState;

import java.util.List;

/**
 * Rows of the Home list, one match each. A tap stores that match's title, teams, date and feed
 * addresses where loading and the prediction screens read them, then opens loading.
 */
public final class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to start loading from a tap.
     */
    private final Context context;
    private final List<FeedItem> items;

    public NewsAdapter(Context context, List<FeedItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving it to the RecyclerView to attach it.
        View row = LayoutInflater.from(context).inflate(R.layout.news_row, parent, false);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the anonymous listener can capture it; the listener is set again on every bind,
        // so a recycled row opens its new match, not the one it showed before.
        final FeedItem item = items.get(position);
        holder.titleView.setText(item.title);
        holder.team1View.setText(item.team1);
        holder.team2View.setText(item.team2);
        holder.dateView.setText(item.date);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These writes must all happen before startActivity below, because loading and the
                // prediction screens take the match only from these static fields.
                PredictionData.matchTitle = item.title;
                PredictionData.team1 = item.team1;
                PredictionData.team2 = item.team2;
                PredictionData.matchDate = item.date;
                // The feeds map in order: safe to firstSource, neutral to secondSource, risk to
                // thirdSource, and possible to teamSource.
                AppState.firstSource = item.safe;
                AppState.secondSource = item.neutral;
                AppState.thirdSource = item.risk;
                AppState.teamSource = item.possible;
                context.startActivity(new Intent(context, loading.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView, team1View, team2View, dateView;

        ViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.rtitle);
            team1View = (TextView) view.findViewById(R.id.rteam1);
            team2View = (TextView) view.findViewById(R.id.rteam2);
            dateView = (TextView) view.findViewById(R.id.rdate);
        }
    }
}

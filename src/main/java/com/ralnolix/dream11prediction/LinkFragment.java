/*
 * Inflates fragment_link and puts the shared AppState.code string into the hcode TextView; nothing
 * else is loaded or wired.
 */
package com.ralnolix.dream11prediction;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnolix.dream11prediction.util.AppState;

public final class LinkFragment extends Fragment {

    TextView codeView;
    View rootView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = layoutInflater.inflate(R.layout.fragment_link, container, false);
        codeView = (TextView)rootView.findViewById(R.id.hcode);
        // Read once per view creation, so a later change to AppState.code shows only after the
        // view is rebuilt.
        codeView.setText(AppState.code);

        return rootView;
    }
}

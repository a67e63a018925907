/*
 * Shows eighteen tip rows and two banner views. Tapping a row copies one string resource into the
 * shared AppState.tipContent and then opens tcontent. Row tN maps to R.string.content(N-1), so t1
 * uses content0 and t18 uses content17. Because tipContent is a single static slot written just
 * before startActivity, the string from the row tapped last is the one in place when tcontent
 * starts. Each banner gets a request at once and another one whenever its listener's a(int)
 * callback fires.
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
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c;

public final class TipsFragment extends Fragment {

    View rootView;
    /**
     * tip1 to tip18 hold rows t1 to t18 in order; each number is one higher than the content
     * resource that row selects.
     */
    TextView tip1;
    TextView tip2;
    TextView tip3;
    TextView tip4;
    TextView tip5;
    TextView tip6;
    TextView tip7;
    TextView tip8;
    TextView tip9;
    TextView tip10;
    TextView tip11;
    TextView tip12;
    TextView tip13;
    TextView tip14;
    TextView tip15;
    TextView tip16;
    TextView tip17;
    TextView tip18;
    AdView topAd;
    AdView bottomAd;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = layoutInflater.inflate(R.layout.fragment_tips, container, false);


        tip1 = (TextView) rootView.findViewById(R.id.t1);
        tip2 = (TextView) rootView.findViewById(R.id.t2);
        tip3 = (TextView) rootView.findViewById(R.id.t3);
        tip4 = (TextView) rootView.findViewById(R.id.t4);
        tip5 = (TextView) rootView.findViewById(R.id.t5);
        tip6 = (TextView) rootView.findViewById(R.id.t6);
        tip7 = (TextView) rootView.findViewById(R.id.t7);
        tip8 = (TextView) rootView.findViewById(R.id.t8);
        tip9 = (TextView) rootView.findViewById(R.id.t9);
        tip10 = (TextView) rootView.findViewById(R.id.t10);
        tip11 = (TextView) rootView.findViewById(R.id.t11);
        tip12 = (TextView) rootView.findViewById(R.id.t12);
        tip13 = (TextView) rootView.findViewById(R.id.t13);
        tip14 = (TextView) rootView.findViewById(R.id.t14);
        tip15 = (TextView) rootView.findViewById(R.id.t15);
        tip16 = (TextView) rootView.findViewById(R.id.t16);
        tip17 = (TextView) rootView.findViewById(R.id.t17);
        tip18 = (TextView) rootView.findViewById(R.id.t18);

        topAd = (AdView) rootView.findViewById(R.id.ttopad);
        // The extra parentheses around the id change nothing.
        bottomAd = (AdView) rootView.findViewById((R.id.tdownad));

        c ad1 = new c.a().a();
        c ad2 = new c.a().a();

        // The two views get separate request objects, built the same way.
        topAd.a(ad1);
        bottomAd.a(ad2);

        // The ad2 inside the callback is a new local that shadows the one above. Each a(int) call
        // builds a fresh request and calls a on bottomAd again.
        bottomAd.setAdListener(new com.google.android.gms.ads.a() {
           public void a(int i){
               c ad2 = new c.a().a();
               bottomAd.a(ad2);
           }
        });
        // Same pattern for topAd: a new request and a new a call on each a(int).
        topAd.setAdListener(new com.google.android.gms.ads.a() {
            public void a(int i){
                c ad1 = new c.a().a();
                topAd.a(ad1);
            }
        });


        // Tip 1 stores content0. getResources needs the fragment to still be attached when the
        // click arrives.
        tip1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                // Written before startActivity, so the value is already set when tcontent is
                // created.
                AppState.tipContent = getResources().getString(R.string.content0);
                // getActivity supplies the Context for the explicit Intent. The new screen gets no
                // extras, only the shared static field.
                Intent intent = new Intent(getActivity(), tcontent.class);
                startActivity(intent);

            }
        });
        // Tip 2 stores content1, following the same index-minus-one rule.
        tip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppState.tipContent = getResources().getString(R.string.content1);
                Intent intent = new Intent(getActivity(), tcontent.class);
                startActivity(intent);

            }
        });
        // Tip 3 stores content2. A later tap on any other row overwrites the same field.
        tip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppState.tipContent = getResources().getString(R.string.content2);
                Intent intent = new Intent(getActivity(), tcontent.class);
                startActivity(intent);

            }
        });
        // Tip 4 stores content3.
        tip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppState.tipContent = getResources().getString(R.string.content3);
                Intent intent = new Intent(getActivity(), tcontent.class);
                startActivity(intent);

            }
        });
        // Tip 5 stores content4.
        tip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppState.tipContent = getResources().getString(R.string.content4);
                Intent intent = new Intent(getActivity(), tcontent.class);
                startActivity(intent);

            }
        });
        // Tip 6 stores content5.
        tip6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppState.tipContent = getResources().getString(R.string.content5);
                Intent intent = new Intent(getActivity(), tcontent.class);
                startActivity(intent);

            }
        });
        // Tip 7 stores content6. Example: tapping t7, coming back and tapping t2 leaves content1
        // in AppState.tipContent.
        tip7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppState.tipContent = getResources().getString(R.string.content6);
                Intent intent = new Intent(getActivity(), tcontent.class);
                startActivity(intent);

            }
        });
        // Tip 8 stores content7.
        tip8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppState.tipContent = getResources().getString(R.string.content7);
                Intent intent = new Intent(getActivity(), tcontent.class);
                startActivity(intent);

            }
        });
        // Tip 9 stores content8.
        tip9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppState.tipContent = getResources().getString(R.string.content8);
                Intent intent = new Intent(getActivity(), tcontent.class);
                startActivity(intent);

            }
        });
        // Tip 10 stores content9, the last single-digit resource.
        tip10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppState.tipContent = getResources().getString(R.string.content9);
                Intent intent = new Intent(getActivity(), tcontent.class);
                startActivity(intent);

            }
        });
        // Tip 11 stores content10.
        tip11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppState.tipContent = getResources().getString(R.string.content10);
                Intent intent = new Intent(getActivity(), tcontent.class);
                startActivity(intent);

            }
        });
        // Tip 12 stores content11.
        tip12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppState.tipContent = getResources().getString(R.string.content11);
                Intent intent = new Intent(getActivity(), tcontent.class);
                startActivity(intent);

            }
        });
        // Tip 13 stores content12.
        tip13.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppState.tipContent = getResources().getString(R.string.content12);
                Intent intent = new Intent(getActivity(), tcontent.class);
                startActivity(intent);

            }
        });
        // Tip 14 stores content13.
        tip14.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppState.tipContent = getResources().getString(R.string.content13);
                Intent intent = new Intent(getActivity(), tcontent.class);
                startActivity(intent);

            }
        });
        // Tip 15 stores content14.
        tip15.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppState.tipContent = getResources().getString(R.string.content14);
                Intent intent = new Intent(getActivity(), tcontent.class);
                startActivity(intent);

            }
        });
        // Tip 16 stores content15.
        tip16.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppState.tipContent = getResources().getString(R.string.content15);
                Intent intent = new Intent(getActivity(), tcontent.class);
                startActivity(intent);

            }
        });
        // Tip 17 stores content16.
        tip17.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppState.tipContent = getResources().getString(R.string.content16);
                Intent intent = new Intent(getActivity(), tcontent.class);
                startActivity(intent);

            }
        });
        // Tip 18, the last row, stores content17, the highest resource index used here.
        tip18.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppState.tipContent = getResources().getString(R.string.content17);
                Intent intent = new Intent(getActivity(), tcontent.class);
                startActivity(intent);

            }
        });
        return rootView;
    }
}

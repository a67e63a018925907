package com.ralnolix.dream11prediction;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The host's part of starting the app (README: start.sh): Robolectric stands in for the device. It
 * launches the launcher activity splash, follows it to MainActivity once the banner has loaded and
 * prints what the Home tab shows. The feed address comes from the system property feed.url.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws InterruptedException {
        splash launcher = Robolectric.buildActivity(splash.class).setup().get();
        // Gives splash three seconds of looper time. LaunchTest shows it opens MainActivity about
        // two seconds after the banner loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // No started activity means splash stayed put, as it does offline, where it shows a dialog
        // instead.
        if (next == null) {
            System.out.println("splash did not open MainActivity");
            return;
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.my_recycler_view);
        // Home fills the list from a background fetch, so this waits up to 200 × 50 ms = 10 s for
        // an adapter. If none comes, no rows print.
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("News: " + text(main.getWindow().getDecorView(), R.id.todaynews));
        // Only rows laid out as children are printed, which may be fewer than the adapter holds.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("Match: " + text(row, R.id.rtitle) + " | " + text(row, R.id.rteam1)
                    + " v " + text(row, R.id.rteam2) + " | " + text(row, R.id.rdate));
        }
    }

    private static CharSequence text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText();
    }
}

/*
 * Tests the Home tab against the local feeds. It checks the rows listed and the news line, an
 * empty or missing feed, the loading dialog closing, the Code tab showing the last match code, a
 * rebuilt Home view making no new requests, and the offline toast. App.serve runs before each test
 * and clears the recorded requests and pages.
 */
package com.ralnolix.dream11prediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    @Test
    public void listsTheDaysMatchesUnderTheFirstNewsLine() {
        MainActivity main = App.home();

        assertEquals("News one", App.text(main, R.id.todaynews));
        assertEquals(2, App.list(main).getAdapter().getItemCount());
        // Titles and teams are upper-cased; the second match carries over the first's team2.
        String[][] rows = {{"FIRST MATCH", "ALPHA", "BETA", "Monday"},
                {"SECOND MATCH", "GAMMA", "BETA", "Tuesday"}};
        for (int i = 0; i < rows.length; i++) {
            // findViewHolderForAdapterPosition returns null for a row that is not laid out; both
            // of the served rows fit on screen.
            View row = App.list(main).findViewHolderForAdapterPosition(i).itemView;
            assertEquals(rows[i][0], App.text(row, R.id.rtitle));
            assertEquals(rows[i][1], App.text(row, R.id.rteam1));
            assertEquals(rows[i][2], App.text(row, R.id.rteam2));
            assertEquals(rows[i][3], App.text(row, R.id.rdate));
        }
    }

    /** A feed with no matches, or none found, leaves the list empty and the dialogs close. */
    @Test
    public void aFeedWithNoMatchesOrNoneFoundLeavesTheListEmpty() {
        // An empty channel and an empty page, which the server answers as not found, must both
        // leave the adapter unset.
        for (String feed : new String[] {"<rss><channel></channel></rss>", ""}) {
            App.pages.put("/feed.xml", feed);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // There is no adapter to wait for here, so the test waits for the dialogs to close
            // instead.
            App.settle();
            assertNull(App.list(main).getAdapter());
        }
    }

    /** The loading dialog closes when the interstitial fails to load, and when Home closes. */
    @Test
    public void theLoadingDialogClosesWhenTheAdFailsOrTheScreenCloses() {
        App.adFailsOn(MainActivity.class);
        App.closedWhileLoading(MainActivity.class);
    }

    @Test
    public void codeTabShowsTheLastMatchCodeUpperCased() {
        MainActivity main = App.home();
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();

        // The served match codes are c1 and c2, so "C2" shows that the last match's code wins and
        // is upper-cased.
        assertEquals("C2", App.text(App.tab(main, LinkFragment.class), R.id.hcode));
    }

    @Test
    public void aRecreatedHomeViewReusesTheListWithoutFetching() {
        MainActivity main = App.home();
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        // With the pager's default offscreen limit of one page, jumping to tab 3 destroys Home's
        // view but keeps the fragment itself. Coming back to tab 0 then rebuilds only the view.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing here means only requests made while rebuilding the view are counted, and none
        // are expected.
        App.requested.clear();

        pager.setCurrentItem(0, false);
        App.settle();
        assertEquals(2, App.list(main).getAdapter().getItemCount());
        assertEquals(Collections.emptyList(), App.requested);
    }

    @Test
    public void offlineShowsAToastAndFetchesNothing() throws Exception {
        App.offline();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(App.list(main).getAdapter());
        assertFalse(App.requested.contains("/feed.xml"));
    }
}

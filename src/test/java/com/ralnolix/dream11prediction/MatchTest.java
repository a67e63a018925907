/*
 * Robolectric tests of the match screen, each opened by index from the home screen through App
 * helpers after App.serve runs. They check the teams, date and feed paths a match requests, the
 * title and teams shown by the screen its possibl button opens, that both screens' loading dialogs
 * close, and that offline the prediction buttons stay disabled and nothing is fetched.
 */
package com.ralnolix.dream11prediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    /** Touches the view as a finger would, so a disabled view ignores it. */
    private static void tap(View view) {
        // A press at (1,1) followed by its release makes a click, but only if the view is enabled,
        // whereas performClick would run the listener anyway.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        // Idling the main looper runs whatever the click posted, so a started activity is visible
        // to the assertions that follow.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTappedMatchShowsItsTeamsAndDateAndLoadsItsFeeds() {
        // Index 1 is the second match, which is why every path it requests starts with m2.
        loading match = App.openMatch(App.home(), 1);

        assertEquals("GAMMA", App.text(match, R.id.lteam1));
        assertEquals("BETA", App.text(match, R.id.lteam2));
        assertEquals("Tuesday", App.text(match, R.id.ldate));
        // containsAll ignores order and any other paths fetched along the way.
        assertTrue(App.requested.containsAll(
                Arrays.asList("/m2-safe.xml", "/m2-neutral.xml", "/m2-risk.xml", "/m2-team.xml")));
    }

    @Test
    public void possibleShowsTheMatchTitleAndTheLastTeamOfItsFeed() {
        loading match = App.openMatch(App.home(), 0);
        tap(match.findViewById(R.id.possibl));
        display screen = App.next(match, display.class);

        assertEquals("FIRST MATCH", App.text(screen, R.id.title));
        assertEquals("m1 second team", App.text(screen, R.id.teams));
    }

    /** Each screen's loading dialog closes when its ad fails to load, and when it closes first. */
    @Test
    public void theLoadingDialogsCloseWhenTheAdFailsOrTheScreenCloses() {
        App.openMatch(App.home(), 0);
        for (Class<? extends Activity> type : Arrays.asList(loading.class, display.class)) {
            App.adFailsOn(type);
            App.closedWhileLoading(type);
        }
    }

    @Test
    public void offlineThePredictionButtonsOpenNothing() {
        MainActivity main = App.home();
        // Offline is set before the list is cleared, so only what opening the match requests
        // counts.
        App.offline();
        App.requested.clear();
        loading match = App.openMatch(main, 0);

        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        for (int id : new int[] {R.id.safeside, R.id.neutralside, R.id.riskside}) {
            Button button = (Button) match.findViewById(id);
            assertFalse(button.isEnabled());
            tap(button);
            // No started activity means the tap on the disabled button was ignored.
            assertNull(shadowOf(match).getNextStartedActivity());
        }
        assertEquals(Collections.emptyList(), App.requested);
    }
}

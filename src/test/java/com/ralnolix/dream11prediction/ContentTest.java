/*
 * Tests the tcontent screen: opening it from a Tips entry and from an FAQ entry shows the matching
 * string resource, and its interstitial dialog shows on one opening in three and closes when the
 * ad fails or the screen closes. Each test starts the local feed server through App.serve and
 * opens Home with the served list before tapping anything.
 */
package com.ralnolix.dream11prediction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;

import com.ralnolix.dream11prediction.model.PredictionData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    /**
     * The resource is rendered with Html.fromHtml and turned to a plain string, so the comparison
     * is against the visible text only, with any markup in the resource left out.
     */
    private static void assertOpensWithText(MainActivity main, View entry, int text) {
        entry.performClick();
        tcontent screen = App.next(main, tcontent.class);
        assertEquals(Html.fromHtml(main.getString(text)).toString(), App.text(screen, R.id.teams));
    }

    @Test
    public void aTipOpensItsText() {
        MainActivity main = App.home();
        // Tips sits next to Home in the pager, so its view already exists, while FAQ needs the
        // pager moved first. The id t18 is expected to open content17, and this test pins that
        // pairing.
        View tip = App.tab(main, TipsFragment.class).findViewById(R.id.t18);
        assertOpensWithText(main, tip, R.string.content17);
    }

    @Test
    public void aFaqEntryOpensItsAnswer() {
        MainActivity main = App.home();
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(2);
        // Idling lets the pager create the FAQ fragment's view before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View question = App.tab(main, FaqFragment.class).findViewById(R.id.t1);
        assertOpensWithText(main, question, R.string.faq0);
    }

    /** The interstitial's dialog closes when the ad fails to load, and when the screen closes. */
    @Test
    public void theInterstitialsDialogClosesWhenTheAdFailsOrTheScreenCloses() {
        MainActivity main = App.home();
        App.tab(main, TipsFragment.class).findViewById(R.id.t1).performClick();
        // Setting the count to 2 just before each opening makes that opening one that shows the
        // interstitial. It is set again before the second opening because the first opening
        // changes the count.
        PredictionData.viewCount = 2;
        App.adFailsOn(tcontent.class);
        PredictionData.viewCount = 2;
        App.closedWhileLoading(tcontent.class);
    }

    /** Only an opening that shows the interstitial shows a loading dialog. */
    @Test
    public void everyThirdOpeningShowsAnInterstitial() {
        MainActivity main = App.home();
        View tip = App.tab(main, TipsFragment.class).findViewById(R.id.t1);
        // Records, for each of six openings, whether the opening added a dialog. The first opening
        // that shows one depends on the count left behind by earlier openings, so it is worked out
        // from the first three. For example, F,T,F,F,T,F gives first = 1, and then only openings 1
        // and 4 may show a dialog.
        boolean[] shown = new boolean[6];
        for (int i = 0; i < shown.length; i++) {
            int dialogs = ShadowDialog.getShownDialogs().size();
            tip.performClick();
            App.next(main, tcontent.class);
            shown[i] = ShadowDialog.getShownDialogs().size() > dialogs;
        }
        int first = shown[0] ? 0 : shown[1] ? 1 : 2;
        for (int i = 0; i < shown.length; i++) {
            assertEquals("opening " + i, i % 3 == first, shown[i]);
        }
    }
}

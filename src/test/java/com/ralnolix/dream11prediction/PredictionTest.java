/*
 * Robolectric tests of the safe, neutral and risk prediction screens, each reached by clicking its
 * button on an opened match. They check that every row of App.ROWS shows its feed's value, that
 * match 2's unpublished feeds give the coming-soon title and keep the layout's dash in its dash
 * rows, and that each screen's loading dialog closes. A final test feeds the parser a page placed
 * in App.pages and checks how each field's case is changed or kept.
 */
package com.ralnolix.dream11prediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ralnolix.dream11prediction.entity.PlayerPrediction;
import com.ralnolix.dream11prediction.model.PredictionParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PredictionTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    /** Opens the given match, then the given prediction screen from its button. */
    private static <T extends Activity> T open(int match, int button, Class<T> type) {
        loading screen = App.openMatch(App.home(), match);
        // performClick is enough here, since online the prediction buttons are enabled.
        screen.findViewById(button).performClick();
        return App.next(screen, type);
    }

    /** Checks the title, teams and date, and that each row's views show the feed's values. */
    private static void assertShowsEveryRow(Activity screen, String prefix, String feed) {
        assertEquals("FIRST MATCH", App.text(screen, id(screen, prefix + "stitle")));
        assertEquals("ALPHA", App.text(screen, id(screen, prefix + "steam1")));
        assertEquals("BETA", App.text(screen, id(screen, prefix + "steam2")));
        assertEquals("Monday", App.text(screen, id(screen, prefix + "idate")));
        // Each row holds four feed suffixes in row[0..3] and the names of the four views that show
        // them in row[4..7].
        for (String[] row : App.ROWS) {
            for (int i = 0; i < 4; i++) {
                // The view name is looked up with the screen's prefix, so on the neutral screen
                // row[4] becomes "n" + row[4].
                String shown = App.text(screen, id(screen, prefix + row[4 + i]));
                // The comparison ignores case because the parser changes the case of teams and
                // players.
                assertTrue(row[4 + i] + " shows " + shown, shown.equalsIgnoreCase(feed + row[i]));
            }
        }
    }

    private static int id(Activity screen, String name) {
        // getIdentifier returns 0 when no id of that name exists in the package.
        return screen.getResources().getIdentifier(name, "id", screen.getPackageName());
    }

    @Test
    public void safeShowsEveryRowOfTheSafeFeed() {
        assertShowsEveryRow(open(0, R.id.safeside, asafe.class), "", "m1safe");
    }

    @Test
    public void neutralShowsEveryRowOfTheNeutralFeed() {
        // Only the neutral screen's view ids carry the "n" prefix; safe and risk use the bare
        // names.
        assertShowsEveryRow(open(0, R.id.neutralside, aneutral.class), "n", "m1neutral");
    }

    @Test
    public void riskShowsEveryRowOfTheRiskFeed() {
        assertShowsEveryRow(open(0, R.id.riskside, arisk.class), "", "m1risk");
    }

    /**
     * Match 2's feeds have no winning team yet ("" in neutral, "-" in the others), and "-" as the
     * first value of rows 4-5 and all-rounders 2-3, whose views then keep the layout's "-".
     */
    @Test
    public void unpublishedPredictionsComeSoonAndDashRowsKeepTheLayoutText() {
        // Each entry gives the button id, the screen class it opens and that screen's view-id
        // prefix.
        Object[][] screens = {{R.id.safeside, asafe.class, ""}, {R.id.neutralside, aneutral.class, "n"},
                {R.id.riskside, arisk.class, ""}};
        for (Object[] kind : screens) {
            // The cast is unchecked because the class comes out of an Object array.
            @SuppressWarnings("unchecked")
            Activity screen = open(1, (Integer) kind[0], (Class<Activity>) kind[1]);
            String prefix = (String) kind[2];
            assertEquals("***COMING SOON***", App.text(screen, id(screen, prefix + "stitle")));
            for (String[] row : App.ROWS) {
                // Only rows whose first value matches App.DASH_ROWS are checked; the other rows
                // are not asserted here.
                if (row[0].matches(App.DASH_ROWS)) {
                    for (int i = 4; i < 8; i++) {
                        // row[i], the view's name, is the assertion message, so a failure names
                        // the view.
                        assertEquals(row[i], "-", App.text(screen, id(screen, prefix + row[i])));
                    }
                }
            }
        }
    }

    /** Each screen's loading dialog closes when its ad fails to load, and when it closes first. */
    @Test
    public void theLoadingDialogsCloseWhenTheAdFailsOrTheScreenCloses() {
        App.openMatch(App.home(), 0);
        for (Class<? extends Activity> type : Arrays.asList(asafe.class, aneutral.class,
                arisk.class)) {
            App.adFailsOn(type);
            App.closedWhileLoading(type);
        }
    }

    /** Teams are upper-cased, players title-cased as the parser's comment says, the rest kept. */
    @Test
    public void theParserUpperCasesTeamsAndTitleCasesPlayers() {
        // The page is stored under /casing.xml, the path the parser below is pointed at.
        App.pages.put("/casing.xml", "<rss><channel><item><wct>hhk</wct><wcp>ARLO PENNICK</wcp>"
                + "<btp1>D'ARCY</btp1><btp2></btp2><wcpo>odd CASE</wcpo><boc1>KEPT as is</boc1>"
                + "</item></channel></rss>");
        // Swapping feed.xml for casing.xml in the feed.url address points the parser at the page
        // stored above.
        PlayerPrediction prediction = new PredictionParser(System.getProperty("feed.url")
                .replace("feed.xml", "casing.xml")).parse();

        assertEquals("HHK", prediction.winToss1);
        assertEquals("Arlo Pennick", prediction.winProb1);
        // D'ARCY becomes D'Arcy, so only the first letter is capitalised and the letter after the
        // apostrophe is lowered.
        assertEquals("D'Arcy", prediction.bestBowler1);
        // An empty element yields an empty string.
        assertEquals("", prediction.bestBowler2);
        assertEquals("odd CASE", prediction.winProbOdds1);
        assertEquals("KEPT as is", prediction.bottomCatcher1);
    }
}

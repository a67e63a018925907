package com.ralnolix.dream11prediction;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoad;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Test helper: serves the tests' feeds from the JDK's HTTP server on 127.0.0.1 (once a run, before
 * FeedConfig reads feed.url) and drives the app under Robolectric as a user would.
 */
final class App {
    /** Each prediction row: its four feed tags, then its four views' ids in asafe and arisk. */
    static final List<String[]> ROWS = new ArrayList<>();
    /** The paths asked of the server since the test began. */
    static final List<String> requested = new CopyOnWriteArrayList<>();
    /** Pages a test serves instead of the feeds below, by path; an empty one is not found. */
    static final Map<String, String> pages = new ConcurrentHashMap<>();
    /** The first tags of the rows that match 2 leaves out with "-". */
    static final String DASH_ROWS = "btt[45]|at[23]|bot[45]";
    private static String base;

    static {
        // Win row, then five best and bottom rows interleaved, three all-rounders, captain and
        // vice-captain: 1 + 10 + 3 + 2 = 16 rows.
        addRow("wct wcp wcpo wcc", "wt1 wp1 wpo1 wc1", "");
        for (int i = 1; i <= 5; i++) {
            addRow("btt btp btpo btc", "bt bp bpo bc", "" + i);
            // Bottom rows use the same words for feed tags and view ids.
            addRow("bot bop bopo boc", "bot bop bopo boc", "" + i);
        }
        for (int i = 1; i <= 3; i++) {
            addRow("at ap apo ac", "at ap apo ac", "" + i);
        }
        addRow("ct cp cpo cc", "ct1 cp1 cpo1 cc1", "");
        addRow("vt vp vpo vc", "vct1 vcp1 vcpo1 vcc1", "");
    }

    /**
     * Appends number to each of the eight words. ("btt btp btpo btc", "bt bp bpo bc", "2") gives
     * btt2 btp2 btpo2 btc2, then bt2 bp2 bpo2 bc2. An empty number leaves the words unchanged.
     */
    private static void addRow(String tags, String views, String number) {
        String[] row = (tags + " " + views).split(" ");
        for (int i = 0; i < row.length; i++) {
            row[i] += number;
        }
        ROWS.add(row);
    }

    /**
     * Clears what the previous test asked for and served, but starts the server only once per run.
     * Because base stays set, feed.url is set before FeedConfig first reads it.
     */
    static synchronized void serve() throws IOException {
        requested.clear();
        pages.clear();
        if (base != null) {
            return;
        }
        // Port 0 lets the system choose a free port; base is built from the port it chose.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requested.add(path);
            byte[] body = page(path).getBytes(UTF_8);
            boolean found = body.length > 0;
            // An empty body answers 404 with length -1, meaning no body. Anything else answers 200
            // with its exact length.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("feed.url", base + "/feed.xml");
    }

    /**
     * The match list: the second match has no team2, so it carries over the first's. Each match's
     * prediction feed gives tag T the value match + kind + T, but in match 2 the winning team is
     * unpublished ("" in neutral, "-" otherwise) and rows 4-5 and all-rounders 2-3 are "-".
     */
    private static String page(String path) {
        if (pages.containsKey(path)) {
            return pages.get(path);
        }
        if (path.equals("/feed.xml")) {
            return "<rss><channel>" + match("m1", "first match", "<team1>alpha</team1><team2>beta</team2>",
                    "Monday", "News one", "c1")
                    + match("m2", "second match", "<team1>gamma</team1>", "Tuesday", "News two", "c2")
                    + "</channel></rss>";
        }
        // Drops the leading slash and a four-character suffix such as .xml, so /m1-safe.xml gives
        // m1-safe.
        String name = path.substring(1, path.length() - 4);
        if (name.endsWith("-team")) {
            // The first two characters name the match: m1-team gives m1.
            String match = name.substring(0, 2);
            return "<rss><channel><item><team>" + match + " first team</team></item><item><team>" + match
                    + " second team</team></item></channel></rss>";
        }
        StringBuilder item = new StringBuilder("<rss><channel><item>");
        for (String[] row : ROWS) {
            for (int i = 0; i < 4; i++) {
                // The feed name without dashes plus the tag: m1-safe with tag btt1 gives
                // m1safebtt1.
                String value = name.replace("-", "") + row[i];
                // In match 2 the win row's first tag is unpublished. It is empty in the neutral
                // feed and "-" in every other feed.
                if (name.startsWith("m2") && row[i].equals("wct")) {
                    value = name.endsWith("neutral") ? "" : "-";
                } else if (name.startsWith("m2") && i == 0 && row[0].matches(DASH_ROWS)) {
                    // Only the first tag of a DASH_ROWS row in match 2 becomes "-"; its other
                    // three tags keep their values.
                    value = "-";
                }
                item.append(String.format("<%1$s>%2$s</%1$s>", row[i], value));
            }
        }
        return item.append("</item></channel></rss>").toString();
    }

    private static String match(String id, String title, String teams, String date, String news,
            String code) {
        // Feed addresses carry the server's base, which serve sets before any page is asked for.
        String feeds = base + "/" + id;
        return "<item><title>" + title + "</title>" + teams + "<safe>" + feeds + "-safe.xml</safe>"
                + "<neutral>" + feeds + "-neutral.xml</neutral><risk>" + feeds + "-risk.xml</risk>"
                + "<date>" + date + "</date><possible>" + feeds + "-team.xml</possible>"
                + "<news>" + news + "</news><code>" + code + "</code></item>";
    }

    /**
     * With no active network, NetworkUtil.isConnected gives false for the rest of the test.
     */
    static void offline() {
        Context context = RuntimeEnvironment.getApplication();
        Object manager = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf((ConnectivityManager) manager).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until done holds, while background tasks finish and time passes. */
    static void waitUntil(BooleanSupplier done) {
        // Up to 400 rounds of 25 ms looper time plus 25 ms of real sleep, about 20 s in all, so
        // background threads can finish too.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Waits until every dialog shown so far is closed: the loads and ads behind them are done. */
    static void settle() {
        // Also holds at once when no dialog has been shown.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** With the ads failing to load, opens the screen and waits until its dialogs close. */
    static <T extends Activity> T adFailsOn(Class<T> type) {
        // Failing is reset in finally, so a failed assertion does not leave later tests with
        // failing ads.
        AdLoad.setFailing(true);
        try {
            T screen = Robolectric.buildActivity(type).setup().get();
            settle();
            return screen;
        } finally {
            AdLoad.setFailing(false);
        }
    }

    /** Opens the screen and closes it while its loading dialog shows (its ad fails later). */
    static void closedWhileLoading(Class<? extends Activity> type) {
        AdLoad.setFailing(true);
        try {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The ad fails only later, so the dialog must still show right after setup.
            assertTrue(dialog.isShowing());
            screen.pause().stop().destroy();
            assertFalse(type.getSimpleName() + " left its dialog open", dialog.isShowing());
        } finally {
            AdLoad.setFailing(false);
        }
    }

    /** Opens MainActivity and waits until Home lists the feed. */
    static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The adapter is set only when matches arrive, so its presence marks the list as loaded.
        waitUntil(() -> list(main).getAdapter() != null);
        settle();
        return main;
    }

    static RecyclerView list(Activity main) {
        return (RecyclerView) main.findViewById(R.id.my_recycler_view);
    }

    /** Opens the screen that from started last, checking that it is of the given type. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the started intent off the queue, so a second call sees the next one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return screen;
    }

    /** Taps the given match on Home and returns the match screen once its feeds are loaded. */
    static loading openMatch(MainActivity main, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the
        // click then throws.
        list(main).findViewHolderForAdapterPosition(position).itemView.performClick();
        return next(main, loading.class);
    }

    /** The view of the given tab's fragment. */
    static View tab(MainActivity main, Class<? extends Fragment> type) {
        // Only fragments the manager holds are found. The pager builds only pages near the current
        // one, so a far tab must be selected first.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not open");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }
}

/*
 * Tests the launcher activity splash. It must open MainActivity two seconds after loading, still
 * open it when the banner fails, close its dialog when the screen closes, and, when offline, show
 * a dialog whose OK button finishes it without opening anything. No feed server is needed.
 */
package com.ralnolix.dream11prediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void opensMainAboutTwoSecondsAfterTheBannerLoads() {
        splash launcher = Robolectric.buildActivity(splash.class).setup().get();
        // Idling runs only the tasks due now, so nothing has been started yet at this point.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(launcher).getNextStartedActivity());

        // Advancing the clock by two seconds runs the delayed start of MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    /** The loading dialog closes when the banner fails to load, and when the screen closes. */
    @Test
    public void aBannerThatFailsStillOpensMainAndClosingTheScreenClosesItsDialog() {
        // adFailsOn returns only after every dialog has closed, so the checks below see the state
        // after the banner failed.
        splash launcher = App.adFailsOn(splash.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        App.closedWhileLoading(splash.class);
    }

    @Test
    public void offlineShowsADialogWhoseOkClosesTheApp() {
        App.offline();
        splash launcher = Robolectric.buildActivity(splash.class).setup().get();
        // Three seconds is past the two-second delay, so if MainActivity is still not started
        // below, that comes from the offline path and not from timing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Connect to internet and then Try again",
                App.text(dialog.getWindow().getDecorView(), android.R.id.message));
        // The positive button finishes splash, and no next activity has been started.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}

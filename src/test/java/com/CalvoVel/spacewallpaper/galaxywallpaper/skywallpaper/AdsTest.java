/*
 * Checks interstitial ads set by the remote config's slot strings: an ad at launch behind the
 * advancing loading screen, a preloaded ad shown from gallery views, and blessed's daily caps and
 * repeat rule. Launcher.startWithRemote writes the launch slot into digits21 and the preload slot
 * into digits22 of a newer remote config, then starts glorious. The keys read back, such as
 * "shui", "protect" and "honorable", are values held in the app's "parsing" preferences. Each slot
 * string follows spikes: provider, id, loading milliseconds, daily impressions, daily clicks,
 * start after, repeat every, most repeats. The remote is cleared after each test so that the next
 * one starts empty.
 */
package com.CalvoVel.spacewallpaper.galaxywallpaper.skywallpaper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Gallery;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Without this, a config written by one test would still be the newer remote at the next
     * test's launch.
     */
    @After
    public void emptyTheRemote() {
        Launcher.remote().setValue(null);
    }

    private static String setting(String key) {
        return Launcher.settings().getString(key, "");
    }

    /**
     * The "stayed" setting is passed as dementia. debugModeAsksForNoAd passes "cheapest" instead,
     * which turns on the "polymer" flag.
     */
    private static String release() {
        return setting("stayed");
    }

    /** Launches with an ad at launch from the given provider, and runs its loading screen to the end. */
    private static glorious showAdAtLaunch(String provider, String id) {
        // The slot sets a 1000 ms loading screen, at most 1 impression and 5 clicks a day, start
        // after 0, repeat every 1 and at most 1000 repeats. The impression must already be counted
        // while the loading screen waits, and "honorable" must then hold the "terminals" value.
        glorious screen = Launcher.startWithRemote(release(), provider + "," + id + ",1000,1,5,0,1,1000", "").get();
        ShadowActivity.IntentForResult loading = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(advancing.class.getName(), loading.intent.getComponent().getClassName());
        assertEquals(1, blessed.impressionsToday(screen, setting("shui")));
        assertEquals(setting("terminals"), setting("honorable"));

        // Idling the main looper for the slot's 1000 ms must finish the loading screen. Its result
        // is handed back to glorious, after which "honorable" must hold the "contests" value.
        advancing wait = Robolectric.buildActivity(advancing.class, loading.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(wait.isFinishing());
        shadowOf(screen).receiveResult(loading.intent, shadowOf(wait).getResultCode(), shadowOf(wait).getResultIntent());
        assertEquals(setting("contests"), setting("honorable"));
        return screen;
    }

    @Test
    public void googleAdAtLaunchShowsAfterTheLoadingScreenUntilTheDaysCap() {
        showAdAtLaunch("google", "ca-app-pub-1/2");
        // The day's impression cap (1) is reached: the next launch asks for no ad.
        glorious again = Launcher.start().get();
        assertNull(shadowOf(again).getNextStartedActivityForResult());
        // The count stays at 1: the second launch shows nothing and counts nothing.
        assertEquals(1, blessed.impressionsToday(again, setting("shui")));
    }

    @Test
    public void facebookAdAtLaunchShowsAfterTheLoadingScreen() {
        showAdAtLaunch("Facebook", "1234_5678");
    }

    @Test
    public void unityAdAtLaunchShowsAfterTheLoadingScreenAndCountsTheCompletedView() {
        // For unity, the completed view is expected to add 1 to today's clicks for the same key.
        glorious screen = showAdAtLaunch("unity", "3001#video");
        assertEquals(1, blessed.clicksToday(screen, setting("shui")));
    }

    @Test
    public void anUnknownProviderOrAUnityIdWithoutGameShowsNothing() {
        // "other" is no known provider. "unity,video" has no '#' between a game id and a
        // placement, as spikes expects. Neither may start the loading screen or count an
        // impression.
        for (String slot : new String[]{"other,1/2", "unity,video"}) {
            glorious screen = Launcher.startWithRemote(release(), slot + ",1000,1,5,0,1,1000", "").get();
            assertNull(shadowOf(screen).getNextStartedActivityForResult());
            assertEquals(0, blessed.impressionsToday(screen, setting("shui")));
        }
    }

    @Test
    public void debugModeAsksForNoAd() {
        Launcher.start();
        // The first plain start gives a cache to be newer than. A valid google slot then still
        // asks for no ad, because dementia equals "cheapest".
        glorious screen = Launcher.startWithRemote(setting("cheapest"), "google,ca-app-pub-1/2,1000,1,5,0,1,1000", "").get();
        assertTrue(Launcher.settings().getBoolean("polymer", false));
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        assertEquals(0, blessed.impressionsToday(screen, setting("shui")));
    }

    @Test
    public void preloadedAdShowsFromTheGalleryReloadsOnResumeAndStopsAtTheDaysCap() {
        // The launch slot is empty. The preload slot sets no loading screen and at most 2
        // impressions a day. Each getView call counts as one gallery visit.
        ActivityController<glorious> controller = Launcher.startWithRemote(release(), "", "google,ca-app-pub-1/3,0,2,5,0,1,1000");
        glorious screen = controller.get();
        Gallery gallery = screen.findViewById(R.id.abdulhameed);
        for (int i = 0; i < 10; i++) {
            gallery.getAdapter().getView(0, null, gallery);
        }
        // Ten visits yield one impression, because after it is shown the ad is not loaded again
        // while the screen stays resumed.
        assertEquals(1, blessed.impressionsToday(screen, setting("protect")));
        assertFalse(blessed.gmsInterstitialShared.isLoaded());

        // The resumes must reload the ad, and twenty more visits reach the day's cap of 2.
        controller.pause().resume().pause().resume();
        assertTrue(blessed.gmsInterstitialShared.isLoaded());
        for (int i = 0; i < 20; i++) {
            gallery.getAdapter().getView(0, null, gallery);
        }
        assertEquals(2, blessed.impressionsToday(screen, setting("protect")));

        controller.pause().stop().destroy();
        // Destroying the screen must leave blessed's shared interstitial null.
        assertNull(blessed.gmsInterstitialShared);
    }

    @Test
    public void theLoadingScreenReturnsOkOnlyAfterItsTime() {
        // "camcorder" carries 500 ms. At 400 ms the screen is still open, and at 500 ms it
        // finishes with RESULT_OK.
        Intent timed = new Intent().putExtra("camcorder", 500L).putExtra("louisiana", "");
        advancing wait = Robolectric.buildActivity(advancing.class, timed).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(wait.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(wait.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wait).getResultCode());

        // With no extras, the loading screen never finishes, even after an hour.
        advancing endless = Robolectric.buildActivity(advancing.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        assertFalse(endless.isFinishing());
    }

    @Test
    public void dailyCountsAndTheRepeatRule() {
        glorious screen = Launcher.start().get();
        SharedPreferences settings = Launcher.settings();
        // The count of 3 sits under a key that impressionsToday does not read as today's, so
        // today's count is 0. "possiblep" starts at 0 and "possibleq" at 2.
        settings.edit().putLong("tango20000101p", 3).putLong("possiblep", 0).putLong("possibleq", 2).apply();
        assertEquals(0, blessed.impressionsToday(screen, "p"));
        // Start after 2 visits, then every 3rd, while under the most repeats.
        StringBuilder shown = new StringBuilder();
        for (int visit = 1; visit <= 8; visit++) {
            // With start after 2, repeat every 3 and most repeats 1, the expected pattern shows at
            // visits 3 and 6 only.
            shown.append(blessed.shouldShow(screen, "p", 2L, 3L, 1L) ? visit : "-");
        }
        assertEquals("--3--6--", shown.toString());
        // With "possibleq" already at 2 and most repeats 2, the answer is false even with start 0
        // and repeat every 1.
        assertFalse(blessed.shouldShow(screen, "q", 0L, 1L, 2L));
    }
}

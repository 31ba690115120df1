/*
 * Checks launches while the remote is unreachable, with no Play Services installed. Each launch
 * adds one to "syum". The first launch caches the local default config as JSON under "best", with
 * its version in "elemental". A later launch keeps and applies a cache whose version is newer,
 * shown by the "polymer" debug flag.
 */
package com.CalvoVel.spacewallpaper.galaxywallpaper.skywallpaper;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstLaunchCachesTheLocalDefaultsUnderTheirVersion() {
        Launcher.start();
        SharedPreferences settings = Launcher.settings();
        assertEquals(1, settings.getLong("syum", 0));
        // The cached version must equal "shrine", and the cached config's dementia and singular
        // must equal the "stayed" and "wallet" settings.
        assertEquals(Launcher.defaultsVersion(), settings.getLong("elemental", 0));
        hospitals cached = new Gson().fromJson(settings.getString("best", ""), hospitals.class);
        assertEquals(settings.getString("stayed", ""), cached.dementia);
        assertEquals(Long.parseLong(settings.getString("wallet", "")), cached.singular);
        // The default true makes a missing "polymer" key fail.
        assertFalse(settings.getBoolean("polymer", true));
    }

    @Test
    public void laterLaunchKeepsAndAppliesANewerCache() {
        Launcher.start();
        SharedPreferences settings = Launcher.settings();
        // A config with dementia "cheapest", stored at one version above the defaults, must
        // survive the next launch unchanged and turn "polymer" on.
        String debug = new Gson().toJson(Launcher.config(0, settings.getString("cheapest", ""), "", "").cooled);
        settings.edit().putString("best", debug).putLong("elemental", Launcher.defaultsVersion() + 1).apply();
        Launcher.start();
        assertEquals(2, settings.getLong("syum", 0));
        assertEquals(debug, settings.getString("best", ""));
        assertEquals(Launcher.defaultsVersion() + 1, settings.getLong("elemental", 0));
        // The cached config's dementia equals the "cheapest" setting: debug mode is on.
        assertTrue(settings.getBoolean("polymer", false));
    }
}

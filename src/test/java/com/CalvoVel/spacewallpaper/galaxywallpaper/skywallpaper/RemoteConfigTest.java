/*
 * Checks how a launch reconciles the remote config node with the cached one. An empty remote
 * receives the local defaults. A remote whose version is not newer leaves the cache alone, and a
 * newer one replaces "best" and "elemental". Without Play Services or a network, only the cache is
 * used, and only if its version is not below the defaults. The "polymer" flag shows whether a
 * debug config, one whose dementia equals "cheapest", was applied. The remote node is emptied
 * after each test.
 */
package com.CalvoVel.spacewallpaper.galaxywallpaper.skywallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @After
    public void emptyTheRemote() {
        Launcher.remote().setValue(null);
    }

    private static calculate readRemote() {
        // A one-slot array lets the anonymous listener store its result.
        calculate[] read = new calculate[1];
        Launcher.remote().addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                read[0] = snapshot.getValue(calculate.class);
            }

            public void onCancelled(DatabaseError error) {
            }
        });
        // This returns whatever onDataChange stored by the time the listener was added. It is null
        // if onDataChange had not run or the read was cancelled.
        return read[0];
    }

    private static String debugConfig() {
        // Only the config part is serialized, so the version passed here plays no part in the
        // JSON.
        return new Gson().toJson(Launcher.config(0, Launcher.settings().getString("cheapest", ""), "", "").cooled);
    }

    @Test
    public void anEmptyRemoteReceivesTheLocalDefaults() {
        // Play Services must be present before the first launch for the empty remote to be
        // reached.
        Launcher.installPlayServices();
        Launcher.start();
        calculate uploaded = readRemote();
        // The uploaded node must carry the defaults' version, and its config must serialize
        // exactly as the cached "best".
        assertEquals(Launcher.defaultsVersion(), uploaded.disk);
        assertEquals(new Gson().toJson(uploaded.cooled), Launcher.settings().getString("best", ""));
        assertEquals(Launcher.defaultsVersion(), Launcher.settings().getLong("elemental", 0));
    }

    @Test
    public void theRemoteVersionDecidesBetweenCacheAndDownload() {
        Launcher.start();
        SharedPreferences settings = Launcher.settings();
        String defaults = settings.getString("best", "");
        calculate debug = Launcher.config(Launcher.defaultsVersion(), settings.getString("cheapest", ""), "", "");
        Launcher.installPlayServices();

        Launcher.remote().setValue(debug);
        Launcher.start();
        // A remote at the same version as the cache is ignored: "best" keeps the defaults and
        // "polymer" stays off.
        assertEquals(defaults, settings.getString("best", ""));
        assertFalse(settings.getBoolean("polymer", true));

        // A version of 999 is also expected to leave the cache alone.
        debug.disk = 999;
        Launcher.remote().setValue(debug);
        Launcher.start();
        assertEquals(defaults, settings.getString("best", ""));
        assertFalse(settings.getBoolean("polymer", true));

        debug.disk = Launcher.defaultsVersion() + 1;
        Launcher.remote().setValue(debug);
        Launcher.start();
        // One version above the defaults is downloaded: "best" becomes the debug config and
        // "elemental" the new version.
        assertEquals(debugConfig(), settings.getString("best", ""));
        assertEquals(Launcher.defaultsVersion() + 1, settings.getLong("elemental", 0));
        assertTrue(settings.getBoolean("polymer", false));
    }

    @Test
    public void withoutPlayServicesOrOfflineOnlyACacheNotOlderThanTheDefaultsIsApplied() {
        Launcher.start();
        SharedPreferences settings = Launcher.settings();
        // "elemental" is left at the defaults' version, so the cache is not older than the
        // defaults and applies, with no Play Services installed.
        settings.edit().putString("best", debugConfig()).apply();
        Launcher.start();
        assertTrue(settings.getBoolean("polymer", false));

        Launcher.installPlayServices();
        Launcher.remote().setValue(Launcher.config(Launcher.defaultsVersion() + 1, "", "", ""));
        // With no active network, the newer remote is not read and the cached debug config still
        // applies.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Launcher.start();
        assertTrue(settings.getBoolean("polymer", false));

        // A cache version below the defaults is not applied, though "best" keeps its content.
        settings.edit().putLong("elemental", Launcher.defaultsVersion() - 1).apply();
        Launcher.start();
        assertFalse(settings.getBoolean("polymer", true));
        assertEquals(debugConfig(), settings.getString("best", ""));
    }
}

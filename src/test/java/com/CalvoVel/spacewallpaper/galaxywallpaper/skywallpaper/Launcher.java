/*
 * Helpers shared by the tests. They launch glorious as a phone's launcher does, read the app's
 * "parsing" preferences, and load the gallery's full images exactly as the app does. They also
 * build and write the remote config node. startWithRemote ties these together: it makes sure a
 * cache exists, writes a config one version newer to the remote, installs the Play Services
 * package and launches. The remote path and the resource type come from the app's own settings, so
 * they follow the app's values.
 */
package com.CalvoVel.spacewallpaper.galaxywallpaper.skywallpaper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: a launch as the phone's launcher does it, and the remote config. */
final class Launcher {

    static ActivityController<glorious> start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup runs create, start, postCreate, resume and visible in order.
        return Robolectric.buildActivity(glorious.class, launcher).setup();
    }

    static SharedPreferences settings() {
        // This is the same preferences file that trent reads "select" from.
        return RuntimeEnvironment.getApplication().getSharedPreferences("parsing", Context.MODE_PRIVATE);
    }

    /** The bytes of a full image of the gallery, as the app reads them. */
    static byte[] wallpaper(glorious screen, int position) throws IOException {
        String name = screen.getResources().getStringArray(R.array.gale)[position];
        // gale gives each position's resource name, and the "graphics" setting gives the resource
        // type. An unknown name yields id 0, and openRawResource then throws NotFoundException.
        int id = screen.getResources().getIdentifier(name, settings().getString("graphics", ""), screen.getPackageName());
        try (InputStream in = screen.getResources().openRawResource(id)) {
            return in.readAllBytes();
        }
    }

    /** A full image of the gallery, decoded from those bytes. */
    static Bitmap image(glorious screen, int position) throws IOException {
        byte[] bytes = wallpaper(screen, position);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    static long defaultsVersion() {
        // Long.parseLong throws NumberFormatException if "shrine" is missing, since the default is
        // "".
        return Long.parseLong(settings().getString("shrine", ""));
    }

    static void installPlayServices() {
        PackageInfo info = new PackageInfo();
        // Registering this package name with the shadow package manager is what RemoteConfigTest
        // needs before a launch can reach the remote.
        info.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static DatabaseReference remote() {
        // The node path is the "records" setting followed by the "curling" setting.
        return FirebaseDatabase.getInstance().getReference(settings().getString("records", "") + settings().getString("curling", ""));
    }

    static calculate config(long version, String dementia, String launchSlot, String preloadSlot) {
        calculate node = new calculate();
        node.disk = version;
        node.cooled = new hospitals();
        // Only poles and the three given strings are set. The other numbers stay 0 and the other
        // strings null.
        node.cooled.poles = Long.MAX_VALUE;
        node.cooled.dementia = dementia;
        node.cooled.digits21 = launchSlot;
        node.cooled.digits22 = preloadSlot;
        return node;
    }

    /** Launches once when nothing is cached, then again against a newer remote config. */
    static ActivityController<glorious> startWithRemote(String dementia, String launchSlot, String preloadSlot) {
        // A first start when nothing is cached leaves "best" and "elemental" filled. Then the
        // remote gets version "elemental" + 1, so it counts as newer: with cached version V, the
        // remote is written at V+1 and downloaded at the last start.
        if (settings().getString("best", "").isEmpty()) {
            start();
        }
        remote().setValue(config(settings().getLong("elemental", 0) + 1, dementia, launchSlot, preloadSlot));
        installPlayServices();
        return start();
    }
}

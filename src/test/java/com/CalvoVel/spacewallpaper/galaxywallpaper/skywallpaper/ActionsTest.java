/*
 * Checks the gallery screen's three action buttons under Robolectric: set as wallpaper, save to
 * Downloads, and share. Each test launches glorious with launchOn, which selects one gallery
 * position, then clicks a button by its id. It then inspects what the shadows recorded: the
 * WallpaperManager bitmap, the files under the public Downloads folder, the content resolver's
 * inserts and the intents that were started. Expected image data comes from Launcher.image and
 * Launcher.wallpaper, and counts and texts are read back from the "parsing" preferences through
 * Launcher.settings. resultShown builds trent from the intent the screen started, so any test that
 * calls it also asserts that the result screen was opened.
 */
package com.CalvoVel.spacewallpaper.galaxywallpaper.skywallpaper;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActionsTest {

    /**
     * Launcher.start has already run the whole create, start and resume setup, so the selection
     * changes on a screen that is up.
     */
    private static glorious launchOn(int position) {
        glorious screen = Launcher.start().get();
        ((Gallery) screen.findViewById(R.id.abdulhameed)).setSelection(position);
        return screen;
    }

    /**
     * Save runs at once with this grant; saveAsksForStorageAndOnlyAGrantedAnswerSaves leaves it
     * out so that it can watch the permission request.
     */
    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Starts the result screen that the gallery opened and returns the text it shows. */
    private static String resultShown(glorious screen) {
        // getNextStartedActivity consumes the intent it returns, so a later call sees only
        // activities started after this one. If nothing was started, started is null and the next
        // line throws.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(trent.class.getName(), started.getComponent().getClassName());
        // Building trent from the captured intent runs its onCreate, which reads "select" from the
        // same "parsing" preferences. Its only view, a TextView, is child 0 of
        // android.R.id.content.
        trent result = Robolectric.buildActivity(trent.class, started).setup().get();
        return ((TextView) ((ViewGroup) result.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    private static List<File> downloads() throws IOException {
        // Files.walk recurses into subfolders. isRegularFile keeps a folder out of the count, such
        // as the one that aSaveThatCannotWriteCountsNothingAndOpensNoResult puts where the image
        // was. try-with-resources closes the directory stream.
        try (Stream<java.nio.file.Path> files = Files.walk(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toPath())) {
            return files.filter(Files::isRegularFile).map(java.nio.file.Path::toFile).collect(Collectors.toList());
        }
    }

    @Test
    public void setAsWallpaperSetsTheSelectedImageAndOpensTheResult() throws IOException {
        glorious screen = launchOn(1);
        screen.findViewById(R.id.album).performClick();
        // Only the size and the top-left pixel are compared, not every pixel of the set wallpaper.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        Bitmap selected = Launcher.image(screen, 1);
        assertEquals(selected.getWidth(), wallpaper.getWidth());
        assertEquals(selected.getHeight(), wallpaper.getHeight());
        assertEquals(selected.getPixel(0, 0), wallpaper.getPixel(0, 0));
        // One click is expected to leave the "astrology" count at 1. The result text must equal
        // the "linens" setting, and its default "-" keeps a missing key from matching.
        assertEquals(1, Launcher.settings().getLong("astrology", 0));
        assertEquals(Launcher.settings().getString("linens", "-"), resultShown(screen));
    }

    @Test
    public void saveCopiesTheSelectedImageToDownloadsOnceAndRegistersIt() throws IOException {
        grantStorage();
        glorious screen = launchOn(2);
        screen.findViewById(R.id.cracked).performClick();
        List<File> saved = downloads();
        assertEquals(1, saved.size());
        // The saved file must match the raw resource byte for byte, and the first insert must
        // target the external images table of MediaStore.
        assertArrayEquals(Launcher.wallpaper(screen, 2), Files.readAllBytes(saved.get(0).toPath()));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(screen.getContentResolver()).getInsertStatements().get(0).getUri());
        String shown = resultShown(screen);
        assertEquals(Launcher.settings().getString("select", "-"), shown);
        // The result text is the "select" setting, and it ends with the saved file's name.
        assertTrue(shown.endsWith(saved.get(0).getName()));

        // A second save of the same image must still leave one file with the same bytes, not a
        // second copy.
        screen.findViewById(R.id.cracked).performClick();
        assertEquals(1, downloads().size());
        assertArrayEquals(Launcher.wallpaper(screen, 2), Files.readAllBytes(saved.get(0).toPath()));
    }

    @Test
    public void aSaveThatCannotWriteCountsNothingAndOpensNoResult() throws IOException {
        grantStorage();
        glorious screen = launchOn(0);
        screen.findViewById(R.id.cracked).performClick();
        resultShown(screen);
        // get(0) relies on the first save having written exactly one file.
        File saved = downloads().get(0);
        // A folder where the image goes makes the next copy fail.
        assertTrue(saved.delete() && saved.mkdir());

        screen.findViewById(R.id.cracked).performClick();
        // Only the first, successful save is counted in "cheshire". resultShown already consumed
        // that save's intent, so null means the failed save opened nothing.
        assertEquals(1, Launcher.settings().getLong("cheshire", 0));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void saveAsksForStorageAndOnlyAGrantedAnswerSaves() throws IOException {
        glorious screen = launchOn(0);
        screen.findViewById(R.id.cracked).performClick();
        // Without the grant, the click only records a permission request. Its request code and
        // permissions are replayed below.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertTrue(List.of(asked.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertTrue(downloads().isEmpty());

        // -1 is PackageManager.PERMISSION_DENIED, and a denied answer must write nothing.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1, -1});
        assertTrue(downloads().isEmpty());

        // 0 is PackageManager.PERMISSION_GRANTED. The grant must save the selected image once and
        // count it once.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0, 0});
        assertEquals(1, downloads().size());
        assertArrayEquals(Launcher.wallpaper(screen, 0), Files.readAllBytes(downloads().get(0).toPath()));
        assertEquals(1, Launcher.settings().getLong("cheshire", 0));
    }

    @Test
    public void shareSendsTheSelectedImageThroughTheFileProvider() throws IOException {
        grantStorage();
        glorious screen = launchOn(1);
        screen.findViewById(R.id.equatorial).performClick();
        // The share is wrapped in a chooser whose EXTRA_INTENT is the ACTION_SEND intent.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must be a content Uri whose authority is the package name, with a read grant,
        // so the receiving app can open it.
        assertEquals("content", shared.getScheme());
        assertEquals(screen.getPackageName(), shared.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(send.getType().startsWith("image/"));
        // Reading back through the content resolver must decode to the selected image, compared by
        // its top-left pixel.
        try (InputStream in = screen.getContentResolver().openInputStream(shared)) {
            assertEquals(Launcher.image(screen, 1).getPixel(0, 0), BitmapFactory.decodeStream(in).getPixel(0, 0));
        }
    }
}

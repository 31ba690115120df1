/*
 * Checks that the gallery has one item per entry of both the egyptian and gale arrays, and that
 * fast selection changes end with the newest image in the preview. The AsyncTask executor is
 * swapped for a list, so decodes run only when the test runs them, newest first.
 */
package com.CalvoVel.spacewallpaper.galaxywallpaper.skywallpaper;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Test
    public void selectingAnItemShowsItsFullImageAndCancelsTheOlderDecode() throws IOException {
        List<Runnable> decodes = new ArrayList<>();
        // Each background task is queued in decodes instead of being run.
        ShadowPausedAsyncTask.overrideExecutor(decodes::add);
        glorious screen = Launcher.start().get();
        Gallery gallery = screen.findViewById(R.id.abdulhameed);
        assertEquals(screen.getResources().getStringArray(R.array.egyptian).length, gallery.getCount());
        assertEquals(screen.getResources().getStringArray(R.array.gale).length, gallery.getCount());

        // This drops the decodes queued at launch, so only those for selections 1 and 2 remain.
        decodes.clear();
        gallery.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        gallery.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The newest decode finishes first; the older ones, cancelled, must not replace it.
        for (int i = decodes.size() - 1; i >= 0; i--) {
            decodes.get(i).run();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The preview ImageView must show position 2's image, compared by its top-left pixel.
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.defenses)).getDrawable()).getBitmap();
        assertEquals(Launcher.image(screen, 2).getPixel(0, 0), shown.getPixel(0, 0));
    }
}

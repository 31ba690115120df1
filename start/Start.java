import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;

import com.CalvoVel.spacewallpaper.galaxywallpaper.skywallpaper.R;
import com.CalvoVel.spacewallpaper.galaxywallpaper.skywallpaper.glorious;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches glorious as the phone's launcher would, under Robolectric, and prints what
 * the screen then shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws InterruptedException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        glorious screen = Robolectric.buildActivity(glorious.class, launcher).create().start().resume().visible().get();
        Gallery gallery = screen.findViewById(R.id.abdulhameed);
        ImageView preview = screen.findViewById(R.id.defenses);
        // The preview is decoded in the background: give it a moment to reach the screen.
        for (int wait = 0; wait < 50 && preview.getDrawable() == null; wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("gallery: " + gallery.getCount() + " wallpapers, selected " + gallery.getSelectedItemPosition());
        System.out.println("preview: " + (preview.getDrawable() != null ? "shows an image" : "empty"));
        for (int id : new int[]{R.id.album, R.id.cracked, R.id.equatorial}) {
            System.out.println("button: " + ((Button) screen.findViewById(id)).getText());
        }
    }
}

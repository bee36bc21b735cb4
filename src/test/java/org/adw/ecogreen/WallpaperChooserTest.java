/*
 * Drives the wallpaper chooser from start to finish: it counts the gallery, checks the last
 * thumbnail, selects one item, checks the preview, then presses set and checks the result.
 */
package org.adw.ecogreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperChooserTest {
    @Test
    public void offersTheWallpapersAndSetsTheSelectedOne() {
        WallpaperChooser chooser = Robolectric.setupActivity(WallpaperChooser.class);
        Gallery gallery = (Gallery) chooser.findViewById(R.id.gallery);
        ImageView preview = (ImageView) chooser.findViewById(R.id.wallpaper);

        // Twelve tiles means that every entry of both arrays passed the thumbnail filter.
        assertEquals(12, gallery.getAdapter().getCount());
        ImageView lastItem = (ImageView) gallery.getAdapter().getView(11, null, gallery);
        // The last tile, at position 11, shows the thumbnail of the final extra_wallpapers entry.
        assertEquals(R.drawable.theme_wallpaper_small, shadowOf(lastItem.getDrawable()).getCreatedFromResId());

        gallery.setSelection(3);
        // The selection callback is delivered through the main looper, so it must run before the
        // preview is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 3 is the fourth entry of the wallpapers array, whose full image is background4.
        assertEquals(R.drawable.background4, shadowOf(preview.getDrawable()).getCreatedFromResId());

        chooser.findViewById(R.id.set).performClick();
        // The click sets the wallpaper that was selected, then finishes with RESULT_OK.
        assertTrue(WallpaperManager.getInstance(chooser).hasResourceWallpaper(R.drawable.background4));
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
    }
}

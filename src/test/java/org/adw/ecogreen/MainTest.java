/*
 * Starts the launcher screen and checks that the grid has one tile per icon_pack name. It also
 * checks that the final tile shows the drawable found by that name.
 */
package org.adw.ecogreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void gridShowsOneTilePerIconPackEntryWithThatDrawable() {
        Main main = Robolectric.setupActivity(Main.class);
        GridView grid = (GridView) main.findViewById(R.id.icon_grid);
        String[] icons = main.getResources().getStringArray(R.array.icon_pack);

        assertEquals(icons.length, grid.getAdapter().getCount());
        // The last index is used, so an adapter that stopped short of the end of the array would
        // fail.
        int last = icons.length - 1;
        ImageView tile = (ImageView) grid.getAdapter().getView(last, null, grid);
        // The expected identifier is looked up by name the same way Main does, then compared with
        // the resource the drawable came from.
        assertEquals(main.getResources().getIdentifier(icons[last], "drawable", "org.adw.ecogreen"),
                shadowOf(tile.getDrawable()).getCreatedFromResId());
    }
}

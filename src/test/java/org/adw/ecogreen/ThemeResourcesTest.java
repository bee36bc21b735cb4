/*
 * Checks that the package's resources can be found by name, as a consumer reading the theme would
 * find them. Each field of R must resolve by its own name and type to its own value. Every array
 * entry must name an existing drawable.
 */
package org.adw.ecogreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reads the theme the way the launcher does: by resource name from the package. */
@RunWith(RobolectricTestRunner.class)
public class ThemeResourcesTest {
    private static final String PACKAGE = "org.adw.ecogreen";
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdOfRResolvesByNameToItsNumber() throws Exception {
        int count = 0;
        // Walks each nested class of R and each public field in it; getInt(null) reads the static
        // value.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                assertEquals(type.getSimpleName() + "/" + field.getName(), field.getInt(null),
                        resources.getIdentifier(field.getName(), type.getSimpleName(), PACKAGE));
                count++;
            }
        }
        // The total of 246 pins the resource set, so adding or removing any resource fails this
        // test until the number is updated.
        assertEquals(246, count);
    }

    @Test
    public void everyArrayItemNamesADrawableAndEveryWallpaperHasAThumbnail() {
        // Icon and dock entries need only the drawable itself.
        for (int array : new int[] {R.array.icon_pack, R.array.dock_pack}) {
            for (String name : resources.getStringArray(array)) {
                assertNotEquals(name, 0, resources.getIdentifier(name, "drawable", PACKAGE));
            }
        }
        // Wallpaper entries must also have the "_small" thumbnail, the same condition
        // addWallpapers applies, so no entry is dropped without notice.
        for (int array : new int[] {R.array.wallpapers, R.array.extra_wallpapers}) {
            for (String name : resources.getStringArray(array)) {
                assertNotEquals(name, 0, resources.getIdentifier(name, "drawable", PACKAGE));
                assertNotEquals(name, 0, resources.getIdentifier(name + "_small", "drawable", PACKAGE));
            }
        }
    }
}

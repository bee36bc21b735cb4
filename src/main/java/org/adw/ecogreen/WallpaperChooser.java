/*
 * Builds two parallel lists of wallpaper and thumbnail drawable identifiers from two string
 * arrays, then shows the thumbnails in a gallery. Choosing a gallery item records its position and
 * previews the full image. The set button writes the image at that position as the system
 * wallpaper and finishes the activity. The lists must be filled before the adapter is attached,
 * because the adapter reads them directly.
 */
package org.adw.ecogreen;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;

/** Offers the theme's wallpapers in a gallery of thumbnails and sets the selected one as the system wallpaper. */
public class WallpaperChooser extends Activity
        implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Full-size images, indexed by gallery position; thumbs holds the thumbnail for the same
     * index, and addWallpapers adds to both or to neither so their sizes stay equal.
     */
    private final ArrayList<Integer> images = new ArrayList<Integer>();
    private final ArrayList<Integer> thumbs = new ArrayList<Integer>();
    private ImageView preview;
    /**
     * Gallery position last chosen; until a selection arrives it stays 0, the first offered
     * wallpaper.
     */
    private int selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The wallpapers array is read before extra_wallpapers, so its entries take the lower
        // gallery positions.
        addWallpapers(R.array.wallpapers);
        addWallpapers(R.array.extra_wallpapers);
        setContentView(R.layout.wallpaper_chooser);
        preview = (ImageView) findViewById(R.id.wallpaper);
        Gallery gallery = (Gallery) findViewById(R.id.gallery);
        gallery.setAdapter(new BaseAdapter() {
            public int getCount() {
                return thumbs.size();
            }

            public Object getItem(int position) {
                // Hands back the full image's identifier even though the tile shows the thumbnail.
                return images.get(position);
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView item = (ImageView) (convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.wallpaper_item, parent, false));
                item.setImageResource(thumbs.get(position));
                return item;
            }
        });
        gallery.setOnItemSelectedListener(this);
        findViewById(R.id.set).setOnClickListener(this);
    }

    /** Offers each name of the array whose drawable and "_small" thumbnail both exist in this package. */
    private void addWallpapers(int list) {
        Resources resources = getResources();
        for (String name : resources.getStringArray(list)) {
            int image = resources.getIdentifier(name, "drawable", getPackageName());
            int thumb = resources.getIdentifier(name + "_small", "drawable", getPackageName());
            // A name is skipped unless both drawables exist; for example "background4" is offered
            // only if "background4" and "background4_small" both resolve.
            if (image != 0 && thumb != 0) {
                images.add(image);
                thumbs.add(thumb);
            }
        }
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is kept for onClick, which reads images rather than the view.
        selected = position;
        preview.setImageResource(images.get(position));
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }

    public void onClick(View v) {
        try {
            // If this throws IOException, the error is only logged and the activity stays open
            // with no result set.
            WallpaperManager.getInstance(this).setResource(images.get(selected));
            setResult(RESULT_OK);
            finish();
        } catch (IOException e) {
            Log.e("WallpaperChooser", "Failed to set wallpaper", e);
        }
    }
}

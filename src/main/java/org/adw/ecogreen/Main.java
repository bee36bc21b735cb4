/*
 * Shows each drawable named in the icon_pack string array as one tile of a grid. The adapter keeps
 * only the names and resolves each one to a drawable identifier when a tile is bound, so the
 * array's order is the grid's order.
 */
package org.adw.ecogreen;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/** The package's launcher screen: a grid of the theme's app icons, one tile for each name in icon_pack. */
public class Main extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Declared final so the anonymous adapter can read it; it is fetched once and never
        // changes afterwards.
        final String[] icons = getResources().getStringArray(R.array.icon_pack);
        GridView grid = (GridView) findViewById(R.id.icon_grid);
        grid.setAdapter(new BaseAdapter() {
            public int getCount() {
                return icons.length;
            }

            public Object getItem(int position) {
                return icons[position];
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled view is reused as is; the cast holds only because this adapter alone
                // fills the grid with ImageViews.
                ImageView tile = convertView != null ? (ImageView) convertView : new ImageView(Main.this);
                // The name lookup runs on every bind, and getIdentifier yields 0 for a name with
                // no drawable in this package.
                tile.setImageResource(getResources().getIdentifier(icons[position], "drawable", getPackageName()));
                return tile;
            }
        });
    }
}

/*
 * Builds each cell of a grid view from two arrays, using the same position in both: a recycled
 * convertView is refilled as it is, and otherwise grid_item is inflated. Both the image and the
 * text are set on every call, so a reused cell never keeps the values of its earlier position.
 */
package com.elletor.maghrebapps.arabicradios;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Home grid: one cell per country, showing its flag and its title. icons and titles are the
 * parallel arrays of MainActivity.
 */
public class GridAdapter extends BaseAdapter {

    Context context;

    int[] icons;

    String[] titles;

    public GridAdapter(Context context, int[] icons, String[] titles) {
        this.context = context;
        this.icons = icons;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The count comes from icons alone, so titles must be at least as long, or getView throws
        // ArrayIndexOutOfBoundsException at the extra positions.
        return icons.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed drawable resource id for the cell, not its title.
        return icons[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView;
        if (cell == null) {
            // attachToRoot is false because the grid adds the returned cell itself; parent only
            // lets the layout's params be resolved.
            cell = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        }
        ((ImageView) cell.findViewById(R.id.gridImage)).setImageResource(icons[position]);
        ((TextView) cell.findViewById(R.id.gridText)).setText(titles[position]);
        return cell;
    }
}

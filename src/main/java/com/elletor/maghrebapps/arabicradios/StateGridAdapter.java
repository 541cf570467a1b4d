package com.elletor.maghrebapps.arabicradios;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Station grid: one cell per station icon of the chosen country, showing that icon. The titles
 * handed in are the ten country titles, so they are never indexed by station position.
 */
public class StateGridAdapter extends GridAdapter {

    /**
     * titles goes to the parent only; this getView never reads it.
     */
    public StateGridAdapter(Context context, int[] icons, String[] titles) {
        super(context, icons, titles);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Assumes state_grid_item's root is an ImageView, as are any recycled cells this grid
        // hands back.
        ImageView cell = (ImageView) convertView;
        if (cell == null) {
            cell = (ImageView) LayoutInflater.from(context).inflate(R.layout.state_grid_item, parent, false);
        }
        cell.setImageResource(icons[position]);
        return cell;
    }
}

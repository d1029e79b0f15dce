/*
 * Adapts an array of strings into list rows inflated from check_list_item, each pairing the
 * string's text with a radio-style icon. Only the row whose position equals the selected index,
 * fixed at construction, swaps the empty circle for a check-circle icon. getView inflates a new
 * row on each call and records that row's icon in the icons array at the same position.
 */
package com.garreLix.Views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garreLix.R;

public class VehicleTypeViewHolder extends ArrayAdapter<String> {

    private String[] values;
    private Context context;
    private ImageView[] icons;

    /**
     * Index of the checked row; a value outside 0..length-1 leaves every row unchecked.
     */
    private int selected;

    public VehicleTypeViewHolder(Context context, int textViewResourceId, String[] objects,int selected) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.values = objects;
        this.selected = selected;
        // Sized to the values so each position has one icon slot.
        this.icons = new ImageView[values.length];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.check_list_item, parent, false);
        TextView textView = rowView.findViewById(R.id.textView9);
        icons[position] = rowView.findViewById(R.id.imageView7);
        icons[position].setVisibility(View.VISIBLE);
        icons[position].setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp);

        // The selected row shows a check mark instead of an empty radio button
        if (icons[position] != null){
            if (selected == position){
                icons[position].setVisibility(View.VISIBLE);
                icons[position].setImageResource(R.drawable.ic_check_circle_black_24dp);
            }
        }

        textView.setText(values[position]);

        return rowView;
    }

}

/*
 * Feeds a fixed array of menu entries to a grid, one cell per entry, using the array index as both
 * position and item id. Each cell shows the entry's image resource, title and badge text, and the
 * badge view is removed from the layout unless the entry asks for it.
 */
package net.synovo.empleados.data.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import net.synovo.empleados.R;

/**
 * Shows the menu entries as grid cells built from the gridview_menu_item layout, in the order
 * given. An entry with showBadge also shows its badgeValue.
 */
public class GridViewMenu extends BaseAdapter {

    private Activity activity;
    private GridViewMenuItem[] items;

    public GridViewMenu(Activity activity, GridViewMenuItem[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they stay stable only while the array is not reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        GridViewMenuItem item = items[position];
        // A recycled cell is reused as it is. Every field below, badge visibility included, is set
        // again so nothing from the previous entry shows through.
        if (convertView == null) {
            // Inflated without a parent, so the layout params of the XML root are not applied.
            convertView = inflater.inflate(R.layout.gridview_menu_item, null);
        }
        ImageView imgView = convertView.findViewById(R.id.menu_item_image);
        TextView txtView = convertView.findViewById(R.id.menu_item_text);
        TextView txtBadge = convertView.findViewById(R.id.menu_item_badge);

        // The entry's id field is used here as a drawable resource id.
        imgView.setImageResource(item.id);
        txtView.setText(item.title);
        txtBadge.setText(item.badgeValue);
        txtBadge.setVisibility(item.showBadge ? View.VISIBLE : View.GONE);
        return convertView;
    }
}

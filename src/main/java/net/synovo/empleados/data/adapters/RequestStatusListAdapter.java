/*
 * Fills a grid of request statuses from a Realm query, one gridview_menu_item cell per
 * RequestStatusEntity showing a status icon and its reason text. Cells are inflated only when none
 * is offered for reuse. Unlike the list adapters, no holder is kept, so both views are looked up
 * on every call.
 */
package net.synovo.empleados.data.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import io.realm.RealmResults;

import net.synovo.empleados.R;
import net.synovo.empleados.data.entities.RequestStatusEntity;

public class RequestStatusListAdapter extends BaseAdapter {

    private Context context;
    private RealmResults<RequestStatusEntity> items;

    public RequestStatusListAdapter(Context context, RealmResults<RequestStatusEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The status id doubles as the item id and, in getView, as the key for the icon.
        return items.get(position).getRequestStatusId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RequestStatusEntity item = items.get(position);
        if (convertView == null)
            convertView = inflater.inflate(R.layout.gridview_menu_item, null);
        // A recycled cell gets this item's icon and text too.
        ImageView imgView = convertView.findViewById(R.id.menu_item_image);
        TextView txtView = convertView.findViewById(R.id.menu_item_text);
        // Status id 1 shows the processing icon, 2 the approved icon and 3 the denied icon.
        switch (item.getRequestStatusId()) {
            case 1:
                imgView.setImageResource(R.mipmap.request_processing);
                break;
            case 2:
                imgView.setImageResource(R.mipmap.request_aproved);
                break;
            case 3:
                imgView.setImageResource(R.mipmap.request_denied);
                break;
        }
        // The reason text is set for every status id.
        txtView.setText(item.getRequestReason());
        return convertView;
    }
}

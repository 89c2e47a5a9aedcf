/*
 * Lists stored notifications in a ListView, one row per NotificationEntity from a Realm query,
 * showing sender, creation time and title. The adapter reads the RealmResults it is given
 * directly, so counts and items come from those results at the moment each method runs. Rows are
 * inflated from notification_list_item once and recycled through a ViewHolder in the tag.
 */
package net.synovo.empleados.data.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import io.realm.RealmResults;

import net.synovo.empleados.R;
import net.synovo.empleados.data.entities.NotificationEntity;

public class NotificationListAdapter extends BaseAdapter {

    private Context context;
    private RealmResults<NotificationEntity> items;
    private ListView listView;

    public NotificationListAdapter(Context context, RealmResults<NotificationEntity> items, ListView listView) {
        this.context = context;
        this.items = items;
        this.listView = listView;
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
        // The notification's own id is the row id, independent of its place in the results.
        return items.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NotificationEntity item = items.get(position);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;
        // Only a new row is inflated and has its three text views looked up; a recycled row brings
        // its holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.notification_list_item, null, false);
            holder = new ViewHolder();
            holder.senderName = convertView.findViewById(R.id.notification_item_sender_name);
            holder.createdAt = convertView.findViewById(R.id.notification_item_created_at);
            holder.title = convertView.findViewById(R.id.notification_item_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.senderName.setText(item.getSenderName());
        // createdAt is shown as the entity returns it, with no reformatting here.
        holder.createdAt.setText(item.getCreatedAt());
        holder.title.setText(item.getTitle());
        return convertView;
    }

    static class ViewHolder {
        TextView senderName;
        TextView createdAt;
        TextView title;
    }
}

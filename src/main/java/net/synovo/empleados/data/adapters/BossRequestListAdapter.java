/*
 * Feeds a ListView with a supervisor's view of requests: one row per RequestListResponse showing
 * the employee, reason, both dates and current status, in list order. Rows are built from
 * boss_request_list_item once and then recycled through a ViewHolder kept in the row's tag, so
 * getView only rebinds text on reuse. The list passed in is kept by reference, so later changes to
 * it show once the ListView is told to refresh.
 */
package net.synovo.empleados.data.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.synovo.empleados.R;
import net.synovo.empleados.api.responses.RequestListResponse;

public class BossRequestListAdapter extends BaseAdapter {

    private Context context;
    private List<RequestListResponse> items;
    private ListView listView;

    public BossRequestListAdapter(Context context, List<RequestListResponse> items, ListView listView) {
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
        // The row id is the request's own id, so it stays with the request when positions shift.
        return items.get(position).getRequestId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RequestListResponse item = items.get(position);
        ViewHolder holder;
        // A null convertView means there is no row to reuse: one is inflated without being
        // attached, its five text views are looked up once and stored in the tag. A reused row
        // already carries its holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.boss_request_list_item, null, false);
            holder = new ViewHolder();
            holder.employeeName = convertView.findViewById(R.id.request_employee_name);
            holder.reason = convertView.findViewById(R.id.request_item_reason);
            holder.startDate = convertView.findViewById(R.id.request_item_start_date);
            holder.endDate = convertView.findViewById(R.id.request_item_end_date);
            holder.status = convertView.findViewById(R.id.request_item_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.employeeName.setText(item.getEmployeeName());
        holder.reason.setText(item.getReason());
        holder.startDate.setText(item.getRequestStartDate());
        holder.endDate.setText(item.getRequestEndDate());
        holder.status.setText(item.getCurrentRequestStatus());
        return convertView;
    }

    static class ViewHolder {
        TextView employeeName;
        TextView reason;
        TextView startDate;
        TextView endDate;
        TextView status;
    }
}

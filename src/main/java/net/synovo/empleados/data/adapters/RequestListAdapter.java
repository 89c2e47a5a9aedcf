/*
 * Shows one user's requests in a ListView, one row per RequestListResponse with reason, start and
 * end dates and a status icon. getView rebinds a recycled or newly inflated request_list_item row,
 * then adjusts it in two steps: a placeholder start date switches the row to a comment-only
 * layout, and the status text picks the icon.
 */
package net.synovo.empleados.data.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.synovo.empleados.R;
import net.synovo.empleados.api.responses.RequestListResponse;

public class RequestListAdapter extends BaseAdapter {

    private Context context;
    private List<RequestListResponse> items;
    private ListView listView;

    public RequestListAdapter(Context context, List<RequestListResponse> items, ListView listView) {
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
        // Row ids are request ids, so a request keeps its id wherever it sits in the list.
        return items.get(position).getRequestId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RequestListResponse item = items.get(position);
        ViewHolder holder;
        // A new row stores its text views and status image in a ViewHolder tag; a recycled row
        // reuses them.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.request_list_item, null, false);
            holder = new ViewHolder();
            holder.reason = convertView.findViewById(R.id.request_item_reason);
            holder.startDate = convertView.findViewById(R.id.request_item_start_date);
            holder.endDate = convertView.findViewById(R.id.request_item_end_date);
            holder.imgStatus = convertView.findViewById(R.id.img_request_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Reason and dates are always set first, so the placeholder branch below can overwrite the
        // reason with the comments.
        holder.reason.setText(item.getReason());
        holder.startDate.setText(item.getRequestStartDate());
        holder.endDate.setText(item.getRequestEndDate());

        // A start date that reads "01/01/1970" after trimming hides both date views and shows the
        // comments in place of the reason. getRequestStartDate() must not be null here. Any other
        // date shows them again, as the row may be recycled from such a request.
        if (item.getRequestStartDate().trim().equals("01/01/1970")) {
            holder.startDate.setVisibility(View.GONE);
            holder.endDate.setVisibility(View.GONE);
            holder.reason.setText(item.getComments());
        } else {
            holder.startDate.setVisibility(View.VISIBLE);
            holder.endDate.setVisibility(View.VISIBLE);
        }

        // The status text picks the icon by exact match: "Sin Procesar" gives the clock,
        // "Denegado" gives the deny icon, and any other value, including differently cased text,
        // gives the approve icon. getCurrentRequestStatus() must not be null, since equals is
        // called on it.
        if (item.getCurrentRequestStatus().equals("Sin Procesar")) {
            holder.imgStatus.setImageResource(R.mipmap.icon_clock);
        } else if (item.getCurrentRequestStatus().equals("Denegado")) {
            holder.imgStatus.setImageResource(R.mipmap.icon_deny);
        } else {
            holder.imgStatus.setImageResource(R.mipmap.icon_aprove);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView reason;
        TextView startDate;
        TextView endDate;
        TextView status;
        ImageView imgStatus;
    }
}

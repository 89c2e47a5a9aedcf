/*
 * Lists day totals in a ListView, one row per BaseResumeOfDaysResponse with a description and a
 * day count. The summarize flag, fixed at construction, marks the last row as a summary. After
 * binding, each row asks its ViewHolder whether it is the final position and, if so, turns both
 * texts bold.
 */
package net.synovo.empleados.data.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.synovo.empleados.R;
import net.synovo.empleados.api.responses.BaseResumeOfDaysResponse;

public class ResumeOfDaysListAdapter extends BaseAdapter {

    private Context context;
    private List<BaseResumeOfDaysResponse> items;
    /**
     * When true, the row at the last position gets bold text.
     */
    private boolean summarize;

    public ResumeOfDaysListAdapter(Context context, List<BaseResumeOfDaysResponse> items, boolean summarize) {
        this.context = context;
        this.items = items;
        this.summarize = summarize;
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
        //some fake id for the item inside adapter
        return items.get(position).getDescription().length();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        BaseResumeOfDaysResponse item = items.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.resume_of_days_list_item, null, false);
            holder = new ViewHolder();
            holder.tvDescription = convertView.findViewById(R.id.resume_of_day_description);
            holder.tvDays = convertView.findViewById(R.id.resume_of_day_amount);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvDescription.setText(item.getDescription());
        // Concatenating with the empty string turns the day count into text.
        holder.tvDays.setText(item.getDays() + "");
        // getCount() is passed so the holder can tell whether this row is the last one.
        holder.boldalizeSummaryContent(summarize, getCount(), position);

        return convertView;
    }

    static class ViewHolder {
        TextView tvDescription;
        TextView tvDays;

        void boldalizeSummaryContent(boolean summarize, int count, int position) {
            if (!summarize)
                return;
            // Only the last row qualifies: with 5 items, position 4 gives 4 + 1 = 5 and is bolded,
            // while positions 0 to 3 return here.
            if (count != position + 1)
                return;

            tvDescription.setTypeface(tvDescription.getTypeface(), Typeface.BOLD);
            tvDays.setTypeface(tvDays.getTypeface(), Typeface.BOLD);
        }
    }
}

/*
 * Shows employees in a ListView, one numbered row per EmployeeListResponse with name and
 * department. Each row is inflated from employee_list_item only when no recycled row is offered,
 * and a ViewHolder in the row's tag saves the view lookups on reuse.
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
import net.synovo.empleados.api.responses.EmployeeListResponse;

public class EmployeeListAdapter extends BaseAdapter {

    private Context context;
    private List<EmployeeListResponse> items;
    private ListView listView;

    public EmployeeListAdapter(Context context, List<EmployeeListResponse> items, ListView listView) {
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
        // Uses the employee id rather than the position as the row id.
        return items.get(position).getEmployeeId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EmployeeListResponse item = items.get(position);
        ViewHolder holder;

        if (convertView == null) {
            // The inflater is only needed when a new row is built, so it is looked up inside this
            // branch.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.employee_list_item, null, false);
            holder = new ViewHolder();
            holder.number = convertView.findViewById(R.id.employee_item_number);
            holder.name = convertView.findViewById(R.id.employee_item_name);
            holder.department = convertView.findViewById(R.id.employee_item_department);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The number is the 1-based position, not an employee field: position 0 shows "1" and
        // position 4 shows "5". Adding the empty string turns the int sum into text.
        holder.number.setText(position + 1 + "");
        holder.name.setText(item.getEmployeeName());
        holder.department.setText(item.getDepartment());
        return convertView;
    }

    static class ViewHolder {
        TextView number;
        TextView name;
        TextView department;
    }
}

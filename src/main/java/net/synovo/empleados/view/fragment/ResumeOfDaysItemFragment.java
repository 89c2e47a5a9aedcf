/*
 * Shows one titled section of the days summary as a list. newInstance stores the title, then the
 * items, then the summary flag. When the flag is true, its setter appends a computed
 * available-days row. Once the view exists, loadListData binds the adapter and title and asks
 * ResumeOfDaysFragment to resize the list to fit its rows.
 */
package net.synovo.empleados.view.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.synovo.empleados.R;
import net.synovo.empleados.api.responses.BaseResumeOfDaysResponse;
import net.synovo.empleados.data.adapters.ResumeOfDaysListAdapter;

public class ResumeOfDaysItemFragment extends Fragment {

    private ListView listView;
    private List<BaseResumeOfDaysResponse> items;
    private ResumeOfDaysListAdapter adapter;
    private String sectionTitle;
    private boolean summary;
    private TextView tvSectionTitle;

    public ResumeOfDaysItemFragment() {
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public List<BaseResumeOfDaysResponse> getItems() {
        return items;
    }

    public void setItems(List<BaseResumeOfDaysResponse> items) {
        this.items = items;
    }

    public boolean isSummary() {
        return summary;
    }

    /**
     * Appends the summary row right away, so setItems must have been called first; each call with
     * true adds another row.
     */
    public void setSummary(boolean summary) {
        this.summary = summary;
        addSummary();
    }

    public ListView getListView() {
        return listView;
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public static ResumeOfDaysItemFragment newInstance(String title, List<BaseResumeOfDaysResponse> items, boolean summary) {
        ResumeOfDaysItemFragment fragment = new ResumeOfDaysItemFragment();
        fragment.setSectionTitle(title);
        fragment.setItems(items);
        fragment.setSummary(summary);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_resume_of_days_item, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupControls(view);
        loadListData();
    }

    private void setupControls(View view) {
        listView = view.findViewById(R.id.lst_request_list);
        tvSectionTitle = view.findViewById(R.id.tv_request_title);
    }

    private void loadListData() {
        Context ctx = getActivity().getApplicationContext();
        // The adapter must be set before the height call, which returns early when the list has no
        // adapter.
        adapter = new ResumeOfDaysListAdapter(ctx, items, isSummary());
        listView.setAdapter(adapter);
        tvSectionTitle.setText(getSectionTitle());
        ResumeOfDaysFragment.setListViewHeightBasedOnChildren(this);
    }

    private void addSummary() {
        if (!summary) {
            return;
        }
        // The row's days are computed before it is added, so the total never includes the row
        // itself. It is appended to the same list passed to setItems, so the caller's list also
        // gains it.
        BaseResumeOfDaysResponse item = new BaseResumeOfDaysResponse();
        item.setDescription("Días Disponibles");
        item.setCountOfRequests("0");
        item.setEffect("");
        item.setDays(getSummarizedDays());
        items.add(item);
    }

    /**
     * The total starts from the first item's days. Every later item whose effect is not a single
     * space is then added. Example: days 10 ("+"), -3 ("-"), 5 (" ") give 10 - 3 = 7.
     */
    private int getSummarizedDays() {
        // Needs at least one item: on an empty list get(0) throws IndexOutOfBoundsException. The
        // first item's days are counted whatever its effect.
        int total = getItems().get(0).getDays();

        for(BaseResumeOfDaysResponse item : getItems().subList(1, getItems().size())) {
            if (item.getEffect().equals(" ")) {
                continue;
            }

            total += item.getDays();
        }
        return total;
    }
}

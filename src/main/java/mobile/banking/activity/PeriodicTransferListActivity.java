/*
 * Shows the shared static transferList in a list, with a segmented control that filters it by
 * active state. setupForm runs the all filter before creating the adapter, because the adapter is
 * built over filteredList. Row taps and segment changes are handed to dispatchers. Subclasses
 * change how a chosen transfer is submitted, which report class is used and the title. There is no
 * OK command.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.adapter.MobileBankingListAdapter;
import mobile.banking.session.PeriodicTransferDetail;
import mobile.banking.view.SegmentedRadioGroup;

public class PeriodicTransferListActivity extends BaseActivity {

    /**
     * Static and shared by every instance. It has to be filled before this screen is set up,
     * because setupForm filters it at that point.
     */
    public static ArrayList transferList = new ArrayList();
    public SegmentedRadioGroup segmentGroup;
    public ListView listView;
    public MobileBankingListAdapter adapter;
    public ArrayList filteredList;

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_periodic_transfer_list);
        listView = findViewById(R.id.mainListView);

    }

    @Override
    public final void setupForm() {

        segmentGroup = findViewById(R.id.periodic_transfer_list_segment);
        segmentGroup.setOnCheckedChangeListener(new RadioCheckedChangeListener(this, 12));

        filterTransfers(0);
        adapter = createAdapter();
        segmentGroup.check(R.id.periodic_transfer_list_segment_all_radio);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickDispatcher(this, 10));
        super.setupForm();

    }

    public MobileBankingListAdapter createAdapter() {
        return new MobileBankingListAdapter(filteredList, this,
                R.layout.view_periodic_transfer);
    }

    // -1 keeps inactive transfers, 1 active ones, 0 all of them
    public final void filterTransfers(int tag) {
        // Each call replaces filteredList with a new list, so an adapter built earlier still holds
        // the previous list. Example: with active flags true, false, true, tag 1 keeps two
        // entries, -1 keeps one, 0 keeps all three, and any other tag keeps none.
        filteredList = new ArrayList();
        for (int i = 0; i < transferList.size(); i++) {
            if ((tag == -1 && !((PeriodicTransferDetail) transferList
                    .get(i)).active)
                    || (tag == 0)
                    || (tag == 1 && ((PeriodicTransferDetail) transferList
                    .get(i)).active)) {
                filteredList
                        .add((PeriodicTransferDetail) transferList.get(i));
            }
        }
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final void handleOk() {
    }

    public void submitTransfer(PeriodicTransferDetail periodicTransferDetail) {
        View v = new View(BaseActivity.lastActivity);
        v.setTag("ok");

        // This base submission path passes 2, while the Paya and Satna subclasses pass 0 and 1. A
        // View tagged ok is created on lastActivity and passed to onClick as the clicked view.
        ActivityReportSpec activityReportSpec = new ActivityReportSpec(2);
        activityReportSpec.session = periodicTransferDetail;
        activityReportSpec.onClick(v);
    }

    public Class getReportClass() {
        return PeriodicTransferReportActivity.class;
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.server_report_periodic_transfer_deposit);
    }
}

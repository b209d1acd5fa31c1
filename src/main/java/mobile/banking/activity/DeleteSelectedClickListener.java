/*
 * Confirms deletion on the report list screen. caseId 0 deletes each checked adapter row and its
 * matching stored record, leaves selection mode, refreshes the list and restores the delete-all
 * label. Any other caseId clears the report manager and shows the empty state.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

import mob.banking.android.R;
import mobile.banking.adapter.DepositListAdapter;
import mobile.banking.entity.BaseRecord;
import mobile.banking.entity.TransactionRecord;
import app.banking.model.TransactionItemModel;

// caseId 0 deletes the checked items, any other value deletes all reports.
public final class DeleteSelectedClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final AbstractReportListActivity activity;

    public DeleteSelectedClickListener(AbstractReportListActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseId) {
            case 0:
                DepositListAdapter adapter = activity.adapter;
                // With no adapter nothing is deleted, but the empty check below still runs.
                if (adapter != null) {
                    // Walk backwards so removals do not shift the remaining indexes
                    for (int index = adapter.items.size() - 1; index >= 0; index--) {
                        if (((TransactionItemModel) activity.adapter.getItem(index)).isSelected) {
                            // Rows are matched to records by record ID. Only the first record with
                            // that ID is deleted, because of the break.
                            int recordId = ((TransactionItemModel) activity.adapter.getItem(index)).id;
                            for (int j = 0; j < activity.items.size(); j++) {
                                if (((BaseRecord) activity.items.get(j)).getRecId() == recordId) {
                                    TransactionRecord record = (TransactionRecord) activity.items.get(j);
                                    activity.getReportManager().delete(record);
                                    break;
                                }
                            }
                            // The row is removed even if no record matched its ID.
                            activity.adapter.items.remove(index);
                        }
                    }
                    // Leaving selection mode before refreshList makes the redrawn list show no
                    // checkboxes state.
                    activity.adapter.selectionMode = false;
                    activity.refreshList();
                    activity.deleteAllButton.setText(R.string.cmd_DelAll2);
                }
                // Checks items (the loaded records), not adapter items; they may still hold deleted entries if the
                // manager keeps its own copy.
                if (activity.items.size() == 0) {
                    activity.onEmptyList();
                }
                return;
            default:
                // Clears every stored report without checking any selection.
                activity.getReportManager().clear();
                activity.onEmptyList();
                return;
        }
    }
}

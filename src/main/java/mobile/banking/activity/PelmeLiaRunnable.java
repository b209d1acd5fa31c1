/*
 * Runs deferred updates on the cheque book list screen, chosen by caseId. Case 0 applies the
 * static selected filter to the filter layout, redraws the list and updates visibility. Any other
 * caseId writes the edited selected cheque book back into the list and redraws.
 */
package mobile.banking.activity;

import java.util.ArrayList;

import mobile.banking.adapter.ChequeListAdapter2;
import mobile.banking.session.ChequeBookInfo;

// caseId selects which UI update this runnable performs.
public final class PelmeLiaRunnable implements Runnable {
    public final int caseId;
    public final PelmeLiaListMBSActivity activity;

    public PelmeLiaRunnable(PelmeLiaListMBSActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                activity.filterLayout.setFilterLayout(PelmeLiaListMBSActivity.filterSelected);
                activity.adapter.notifyDataSetChanged();
                PelmeLiaListMBSActivity.updateVisibility(activity);
                return;
            default:
                // A null list is replaced with an empty one; the loop then does not run and
                // nothing is redrawn.
                if (activity.chequeBookInfos == null) {
                    activity.chequeBookInfos = new ArrayList<>();
                }
                // Replace the entry matching the selected cheque and refresh the list
                for (int i = 0; i < activity.chequeBookInfos.size(); i++) {
                    // selectedChequeBookInfo must be non-null whenever the list has entries. Only
                    // the first entry with the same cheque ID is replaced, and if none matches the
                    // adapter is not refreshed.
                    if (((ChequeBookInfo) activity.chequeBookInfos.get(i)).getChequeId() == activity.selectedChequeBookInfo.getChequeId()) {
                        activity.chequeBookInfos.set(i, activity.selectedChequeBookInfo);
                        ChequeListAdapter2 adapter = activity.adapter;
                        // The adapter is pointed at the activity's list before notifying, so it
                        // redraws the updated entries.
                        adapter.items = activity.chequeBookInfos;
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
                return;
        }
    }
}

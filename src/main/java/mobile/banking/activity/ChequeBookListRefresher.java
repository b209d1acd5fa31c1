/*
 * Refreshes the cheque book list after its data changes. It notifies the adapter, optionally
 * queues a follow-up scroll action, and then toggles between the list and the no-result layout.
 */
package mobile.banking.activity;

import android.view.View;

import mob.banking.android.R;

public final class ChequeBookListRefresher implements Runnable {
    public final ChequeBookListActivity activity;
    public final boolean scrollAfterUpdate;

    public ChequeBookListRefresher(ChequeBookListActivity activity, boolean scrollAfterUpdate) {
        this.activity = activity;
        this.scrollAfterUpdate = scrollAfterUpdate;
    }

    @Override
    public final void run() {
        ChequeBookListActivity activity = this.activity;
        try {
            activity.adapter.notifyDataSetChanged();
            if (scrollAfterUpdate) {
                // Posting through mainListView queues the follow-up action behind the layout pass
                // triggered by notifyDataSetChanged.
                activity.mainListView.post(new DeferredActionRunnable(this, 8));
            }
            // A null request list is treated the same as an empty one: the no-result text and
            // layout are shown and the list is hidden.
            if (activity.requests == null || activity.requests.size() == 0) {
                activity.noChequeBookText.setText(R.string.cheque_book_no_result);
                activity.noChequeBookLayout.setVisibility(View.VISIBLE);
                activity.mainListView.setVisibility(View.GONE);
            } else {
                activity.mainListView.setVisibility(View.VISIBLE);
                activity.noChequeBookLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

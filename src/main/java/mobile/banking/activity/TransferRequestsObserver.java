/*
 * Observes three LiveData streams of TransferCeilingOfflineRequestsActivity, picked by mode. Mode
 * 0 receives the request list, switches the empty view, and appends the items to the activity's
 * own list before redrawing. Mode 1 receives a text, ignores it and posts
 * TransferCeilingRefreshRunnable mode 0 to the UI thread. Any other mode receives an error: it
 * runs TransferCeilingRefreshRunnable mode 1 when no requests are held, shows the message and
 * redraws the selected row. Exceptions in every branch are caught and dropped.
 */
package mobile.banking.activity;

import android.view.View;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

import mobile.banking.util.AppHelper;
import mobile.banking.view.LayoutEmptyView;

public final class TransferRequestsObserver implements Observer {
    public final int mode;
    public final TransferCeilingOfflineRequestsActivity activity;

    public TransferRequestsObserver(TransferCeilingOfflineRequestsActivity activity2, int mode2) {
        this.mode = mode2;
        this.activity = activity2;
    }

    @Override
    public final void onChanged(Object obj) {
        TransferCeilingOfflineRequestsActivity transferCeilingOfflineRequestsActivity = this.activity;
        switch (this.mode) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                try {
                    LayoutEmptyView emptyView = transferCeilingOfflineRequestsActivity.emptyView;
                    // A null list and an empty list are treated alike and show the empty state;
                    // only a list with items hides the empty view.
                    if (arrayList != null) {
                        if (arrayList.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                        } else {
                            emptyView.showEmpty();
                        }
                    } else {
                        emptyView.showEmpty();
                    }
                    if (arrayList != null && !arrayList.isEmpty()) {
                        // addAll appends to what requests already holds instead of replacing it,
                        // so each delivery with items adds rows, and the container is shown only
                        // then.
                        transferCeilingOfflineRequestsActivity.requests.addAll(arrayList);
                        transferCeilingOfflineRequestsActivity.adapter.notifyDataSetChanged();
                        transferCeilingOfflineRequestsActivity.binding.container.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            case 1:
                String str = (String) obj;
                try {
                    // The delivered string is not read; any value on this stream posts the mode 0
                    // runnable.
                    transferCeilingOfflineRequestsActivity.runOnUiThread(new TransferCeilingRefreshRunnable(transferCeilingOfflineRequestsActivity, 0));
                    return;
                } catch (Exception e2) {
                    e2.getMessage();
                    return;
                }
            default:
                String str2 = (String) obj;
                try {
                    ArrayList arrayList2 = transferCeilingOfflineRequestsActivity.requests;
                    // The mode 1 runnable runs only while the activity holds no request, whether
                    // requests is null or empty.
                    if (arrayList2 == null || arrayList2.isEmpty()) {
                        transferCeilingOfflineRequestsActivity.runOnUiThread(new TransferCeilingRefreshRunnable(transferCeilingOfflineRequestsActivity, 1));
                    }
                    if (AppHelper.isNotNullOrEmpty(str2)) {
                        transferCeilingOfflineRequestsActivity.showError(str2);
                    }
                    // The row at selectedIndex is redrawn whether or not a message was shown.
                    transferCeilingOfflineRequestsActivity.adapter.notifyItemChanged(transferCeilingOfflineRequestsActivity.selectedIndex);
                    return;
                } catch (Exception e3) {
                    e3.getMessage();
                    return;
                }
        }
    }
}

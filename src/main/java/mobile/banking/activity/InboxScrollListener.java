/*
 * Loads the next page of inbox notifications when the list is scrolled to its end. It records the
 * last handled item count on the activity, so each list size triggers at most one fetch.
 */
package mobile.banking.activity;

import android.widget.AbsListView;

import mob.banking.android.R;

public final class InboxScrollListener implements AbsListView.OnScrollListener {

    public final DotinInboxListActivity activity;

    public InboxScrollListener(DotinInboxListActivity dotinInboxListActivity) {
        this.activity = dotinInboxListActivity;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        DotinInboxListActivity dotinInboxListActivity = this.activity;
        // Index just past the last visible row. For example, first item 10 with 5 visible gives
        // 15, which equals a total of 15 when the bottom is reached.
        int visibleEnd = firstVisibleItem + visibleItemCount;
        // load more once the end of the list becomes visible
        if (visibleEnd == 0 || visibleEnd != totalItemCount) {
            return;
        }
        try {
            // Repeated scroll callbacks at the same bottom see the same count and do not fetch
            // again. The checked radio button decides whether public messages are requested.
            if (dotinInboxListActivity.lastTotalCount != visibleEnd) {
                dotinInboxListActivity.lastTotalCount = visibleEnd;
                dotinInboxListActivity.fetchNotifications(dotinInboxListActivity.messageSegment.getCheckedRadioButtonId() == R.id.public_message_radio);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }
}

package mobile.banking.activity;

import android.widget.AbsListView;

import mob.banking.android.R;

/**
 * Asks NotificationListActivity for the next page of the shown tab once the end of its list is
 * visible, once per list size.
 */
public final class NotificationScrollListener implements AbsListView.OnScrollListener {

    public final NotificationListActivity activity;
    /** The list size the last page was asked at. */
    public int lastTotalCount;

    public NotificationScrollListener(NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int visibleEnd = firstVisibleItem + visibleItemCount;
        if (visibleEnd == 0 || visibleEnd != totalItemCount)
            return;
        try {
            if (lastTotalCount != visibleEnd) {
                lastTotalCount = visibleEnd;
                activity.fetchNotifications(false, activity.segmentGroup.getCheckedRadioButtonId() == R.id.public_message_radio);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}

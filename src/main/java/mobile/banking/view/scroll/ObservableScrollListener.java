/*
 * Forwards every list scroll callback to the list's own delegate listener. Depending on type, it
 * then either tracks the list's absolute vertical offset or checks the pinned-section adapter.
 * With type 0 the list must be an ObservableListView: onScroll caches child heights per adapter
 * position and adds up the heights of rows scrolled past into prevScrolledChildrenHeight. From
 * that it derives scrollY, reports it to the ScrollPositionListener and sets scrollDirection. Any
 * other type casts to PinnedSectionListView. All running state lives in the list's own fields, so
 * it carries over from one callback to the next and depends on callbacks arriving in scroll order.
 */
package mobile.banking.view.scroll;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import mobile.banking.view.PinnedSectionListView;

public final class ObservableScrollListener implements AbsListView.OnScrollListener {

    /**
     * Selects the behaviour: 0 treats listView as an ObservableListView, and every other value
     * treats it as a PinnedSectionListView. If the list is not of the matching class, the casts in
     * both callbacks throw ClassCastException.
     */
    public final int type;

    public final ListView listView;

    public ObservableScrollListener(ListView listView, int type) {
        this.type = type;
        this.listView = listView;
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        switch (type) {
            case 0:
                ObservableListView obj = (ObservableListView) listView;
                // The delegate gets the callback first, even when offset tracking is skipped
                // below.
                AbsListView.OnScrollListener onScrollListener = obj.originalScrollListener;
                if (onScrollListener != null) {
                    onScrollListener.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
                }

                ScrollPositionListener scrollPositionListener2 = obj.scrollPositionListener;
                // With no listener or no laid-out children there is nothing to measure, and
                // prevFirstVisiblePosition and the running sums keep their old values.
                if (scrollPositionListener2 == null || obj.getChildCount() <= 0) {
                    return;
                }
                int firstVisiblePosition = obj.getFirstVisiblePosition();
                int childIndex = 0;
                // Cache the heights of the currently visible children
                for (int position = obj.getFirstVisiblePosition(); position <= obj.getLastVisiblePosition(); position++) {
                    SparseIntArray childrenHeights = obj.childrenHeights;
                    // childIndex starts at 0 and advances with position, because getChildAt
                    // indexes visible children while the cache is keyed by adapter position. An
                    // entry is written only when it is missing or the child's height changed.
                    if (childrenHeights.indexOfKey(position) < 0 || obj.getChildAt(childIndex).getHeight() != obj.childrenHeights.get(position)) {
                        obj.childrenHeights.put(position, obj.getChildAt(childIndex).getHeight());
                    }
                    childIndex++;
                }
                View childView = obj.getChildAt(0);
                if (childView == null) {
                    return;
                }
                int prevPosition = obj.prevFirstVisiblePosition;
                // Scrolling forward means the old first row and every row between it and the new
                // first row have left the top. Example: previous 2, now 5: rows 4 and 3 are
                // summed, then prevFirstVisibleChildHeight (row 2's height) is added.
                if (prevPosition < firstVisiblePosition) {
                    int height2 = firstVisiblePosition - prevPosition == 1 ? 0 : 0;
                    // Add the heights of the children skipped between the previous and the current first position
                    for (int index = firstVisiblePosition - 1; index > obj.prevFirstVisiblePosition; index--) {
                        // A row with no cached height is estimated as the current first child's
                        // height.
                        height2 += obj.childrenHeights.indexOfKey(index) >= 0 ? obj.childrenHeights.get(index) : childView.getHeight();
                    }
                    obj.prevScrolledChildrenHeight += height2 + obj.prevFirstVisibleChildHeight;
                    obj.prevFirstVisibleChildHeight = childView.getHeight();
                } else if (firstVisiblePosition < prevPosition) {
                    int height3 = prevPosition - firstVisiblePosition == 1 ? 0 : 0;
                    for (int index = prevPosition - 1; index > firstVisiblePosition; index--) {
                        height3 += obj.childrenHeights.indexOfKey(index) >= 0 ? obj.childrenHeights.get(index) : childView.getHeight();
                    }
                    obj.prevScrolledChildrenHeight -= childView.getHeight() + height3;
                    obj.prevFirstVisibleChildHeight = childView.getHeight();
                } else if (firstVisiblePosition == 0) {
                    obj.prevFirstVisibleChildHeight = childView.getHeight();
                    obj.prevScrolledChildrenHeight = 0;
                }
                if (obj.prevFirstVisibleChildHeight < 0) {
                    obj.prevFirstVisibleChildHeight = 0;
                }
                // Offset = dividers above the first row + heights of rows scrolled past + how far
                // the first child sits above the list top + top padding. Example: first 3, divider
                // 2, sum 300, child top -40, padding 8 gives 6 + 340 + 8 = 354.
                obj.scrollY = (obj.getDividerHeight() * firstVisiblePosition) + (obj.prevScrolledChildrenHeight - childView.getTop()) + obj.getPaddingTop();
                obj.prevFirstVisiblePosition = firstVisiblePosition;
                if (obj.scrollPositionListener != null) {
                    obj.scrollPositionListener.onScrollPositionChanged(obj.scrollY, obj.firstScroll, obj.dragging);
                }
                // firstScroll is reported as true only with the first position after it was set.
                if (obj.firstScroll) {
                    obj.firstScroll = false;
                }
                int prevScrollY = obj.prevScrollY;
                int scrollY = obj.scrollY;
                // A growing offset is recorded as UP, a shrinking one as DOWN.
                if (prevScrollY < scrollY) {
                    obj.scrollDirection = ScrollDirection.UP;
                } else if (scrollY < prevScrollY) {
                    obj.scrollDirection = ScrollDirection.DOWN;
                } else {
                    obj.scrollDirection = ScrollDirection.STOP;
                }
                obj.prevScrollY = scrollY;
                return;
            default:
                PinnedSectionListView pinnedSectionListView = (PinnedSectionListView) listView;
                AbsListView.OnScrollListener onScrollListener2 = pinnedSectionListView.scrollListener;
                if (onScrollListener2 != null) {
                    onScrollListener2.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
                }

                ListAdapter adapter = pinnedSectionListView.getAdapter();
                // An absent adapter or zero visible items skips the adapter check.
                if (adapter != null && visibleItemCount != 0) {
                    adapter.getItemViewType(firstVisibleItem);
                    PinnedSectionListView.checkPinnedAdapter(adapter);
                }
                return;
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Only the state change is forwarded; the offset is updated in onScroll alone.
        switch (type) {
            case 0:
                AbsListView.OnScrollListener onScrollListener = ((ObservableListView) listView).originalScrollListener;
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(absListView, scrollState);
                }
                break;
            default:
                PinnedSectionListView pinnedSectionListView1 = (PinnedSectionListView) listView;
                AbsListView.OnScrollListener onScrollListener1 = pinnedSectionListView1.scrollListener;
                if (onScrollListener1 != null) {
                    onScrollListener1.onScrollStateChanged(absListView, scrollState);
                }
        }
    }
}

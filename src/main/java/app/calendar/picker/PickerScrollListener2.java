/*
 * Snaps a picker column so that one row rests in its selection band once scrolling stops. Each
 * call to onScrollStateChanged stores the new state in the given ScrollState. When the state
 * becomes idle and busyFlag is false, it finds the first visible row near the band, posts a
 * ScrollToRunnable or SmoothScrollRunnable to the list, and then sets enabledFlag. Mode 0 works on
 * a NumberPickerFragment with a NumberColumnAdapter; any other mode works on a TimePickerFragment
 * with an InfiniteWheelAdapter, using the same arithmetic on that fragment's own fields.
 */
package app.calendar.picker;

import app.banking.model.ScrollState;

import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PickerScrollListener2 implements AbsListView.OnScrollListener {

    /**
     * 0 selects the number picker branch and any other value the time picker branch. The casts in
     * each branch throw ClassCastException if fragment and adapter are not the matching types.
     */
    public final int mode;
    public final DialogFragment fragment;
    public final ScrollState scrollState;
    /**
     * While true, reaching the idle state does not snap anything.
     */
    public final AtomicBoolean busyFlag;
    public final ListView listView;
    public final BaseAdapter adapter;
    /**
     * Set to true after every idle state that passes the busyFlag check, whether or not a row was
     * snapped.
     */
    public final AtomicBoolean enabledFlag;

    public PickerScrollListener2(
            DialogFragment fragment, ScrollState scrollState, AtomicBoolean busyFlag, ListView listView,
            BaseAdapter adapter, AtomicBoolean enabledFlag, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.scrollState = scrollState;
        this.busyFlag = busyFlag;
        this.listView = listView;
        this.adapter = adapter;
        this.enabledFlag = enabledFlag;
    }

    private void onScrollAbsorb(AbsListView absListView, int i, int i2, int i3) {
    }

    private void onScrollAbsorbAlt(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
        switch (mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    /**
     * Runs on every state change; only the change to SCROLL_STATE_IDLE does any snapping.
     */
    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollStateValue) {
        switch (mode) {
            case 0:
                // Every state is stored, not just idle, so code holding the same ScrollState can
                // tell a drag or fling from a list at rest.
                scrollState.value = scrollStateValue;
                if (scrollStateValue == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !busyFlag.get()) {
                    NumberPickerFragment numberFragment = (NumberPickerFragment) fragment;
                    ListView numberListView = listView;
                    NumberColumnAdapter numberAdapter = (NumberColumnAdapter) adapter;
                    // The fragment's monitor guards the lazy write of scrollOffset and itemBottom
                    // and the reads that follow.
                    synchronized (numberFragment) {
                        // Walks the visible children from the top. Last minus first visible
                        // position, inclusive, gives the child count; a null child is skipped.
                        // Only the first row that matches a case is snapped.
                        for (int n = 0; n <= numberListView.getLastVisiblePosition() - numberListView.getFirstVisiblePosition(); n++) {
                            View itemView = numberListView.getChildAt(n);
                            if (itemView != null) {
                                // The band edges are derived from the height of the first non-null
                                // row seen. Example: viewportHeight 300 and a 60 px row give
                                // scrollOffset 100 + 30 = 130 and itemBottom 100 + 60 = 160.
                                if (numberFragment.scrollOffset == 0) {
                                    numberFragment.scrollOffset = numberFragment.viewportHeight / 3 + itemView.getHeight() / 2;
                                    numberFragment.itemBottom = numberFragment.viewportHeight / 3 + itemView.getHeight();
                                }
                                // Case 1: the row's top lies between the band top minus half a
                                // divider and the midline. With the numbers above and a 2 px
                                // divider, that is a top in 99..129. A top of 120 posts a
                                // ScrollToRunnable that scrolls by 120 - 100 = 20, so the top
                                // lands on 100.
                                if (itemView.getTop() >= numberFragment.viewportHeight / 3 - numberListView.getDividerHeight() / 2 && itemView.getTop() < numberFragment.scrollOffset) {
                                    int topCoord = itemView.getTop();
                                    int targetPos = numberListView.getFirstVisiblePosition() + n;
                                    // post runs the snap on the UI thread after this callback
                                    // returns. targetPos is child n's adapter position, which the
                                    // runnable marks as selected.
                                    numberListView.post(new ScrollToRunnable(numberFragment, numberListView, itemView, numberAdapter, targetPos, topCoord, 0));
                                    break;
                                } else if (itemView.getBottom() >= numberFragment.scrollOffset && itemView.getBottom() <= numberFragment.itemBottom + numberListView.getDividerHeight() / 2) {
                                    int bottomOffset = itemView.getBottom();
                                    int itemHeight = itemView.getHeight();
                                    int targetPos = numberListView.getFirstVisiblePosition() + n;
                                    numberListView.post(new SmoothScrollRunnable(numberFragment, numberListView, itemView, numberAdapter, targetPos, numberListView, bottomOffset, itemHeight, 0));
                                    break;
                                } else if (itemView.getBottom() <= numberFragment.scrollOffset && itemView.getBottom() > numberFragment.viewportHeight / 3 && itemView.getBottom() + numberListView.getDividerHeight() / 2 >= numberFragment.scrollOffset) {
                                    int bottomOffset = itemView.getBottom();
                                    int itemHeight = itemView.getHeight();
                                    int targetPos = numberListView.getFirstVisiblePosition() + n;
                                    numberListView.post(new SmoothScrollRunnable(numberFragment, numberListView, itemView, numberAdapter, targetPos, numberListView, bottomOffset, itemHeight, 0));
                                    break;
                                } else if (itemView.getTop() >= numberFragment.scrollOffset && itemView.getTop() < numberFragment.itemBottom && itemView.getTop() - numberListView.getDividerHeight() / 2 <= numberFragment.scrollOffset) {
                                    int topCoord = itemView.getTop();
                                    int targetPos = numberListView.getFirstVisiblePosition() + n;
                                    numberListView.post(new ScrollToRunnable(numberFragment, numberListView, itemView, numberAdapter, targetPos, topCoord, 0));
                                    break;
                                }
                            }
                        }
                    }
                    // Set even when no row fell into any of the four windows.
                    enabledFlag.set(true);
                }
                break;
            // Same steps for a time picker column. unusedInt plays the part of viewportHeight,
            // pendingHour the band midline and pendingMinute the band bottom, and the runnables
            // get mode 1.
            default:
                scrollState.value = scrollStateValue;
                if (scrollStateValue == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !busyFlag.get()) {
                    TimePickerFragment timeFragment = (TimePickerFragment) fragment;
                    ListView timeListView = listView;
                    InfiniteWheelAdapter wheelAdapter = (InfiniteWheelAdapter) adapter;
                    synchronized (timeFragment) {
                        for (int n = 0; n <= timeListView.getLastVisiblePosition() - timeListView.getFirstVisiblePosition(); n++) {
                            View itemView = timeListView.getChildAt(n);
                            if (itemView != null) {
                                // A pendingHour of 0 marks the band as not computed yet, as
                                // scrollOffset does in mode 0. The example there applies with
                                // unusedInt 300.
                                if (timeFragment.pendingHour == 0) {
                                    timeFragment.pendingHour = timeFragment.unusedInt / 3 + itemView.getHeight() / 2;
                                    timeFragment.pendingMinute = timeFragment.unusedInt / 3 + itemView.getHeight();
                                }
                                // Same four cases as mode 0, checked in the same order. Only the
                                // first matching row is snapped.
                                if (itemView.getTop() >= timeFragment.unusedInt / 3 - timeListView.getDividerHeight() / 2 && itemView.getTop() < timeFragment.pendingHour) {
                                    int topCoord = itemView.getTop();
                                    int targetPos = timeListView.getFirstVisiblePosition() + n;
                                    timeListView.post(new ScrollToRunnable(timeFragment, timeListView, itemView, wheelAdapter, targetPos, topCoord, 1));
                                    break;
                                } else if (itemView.getBottom() >= timeFragment.pendingHour && itemView.getBottom() <= timeFragment.pendingMinute + timeListView.getDividerHeight() / 2) {
                                    int bottomOffset = itemView.getBottom();
                                    int itemHeight = itemView.getHeight();
                                    int targetPos = timeListView.getFirstVisiblePosition() + n;
                                    timeListView.post(new SmoothScrollRunnable(timeFragment, timeListView, itemView, wheelAdapter, targetPos, timeListView, bottomOffset, itemHeight, 1));
                                    break;
                                } else if (itemView.getBottom() <= timeFragment.pendingHour && itemView.getBottom() > timeFragment.unusedInt / 3 && itemView.getBottom() + timeListView.getDividerHeight() / 2 >= timeFragment.pendingHour) {
                                    int bottomOffset = itemView.getBottom();
                                    int itemHeight = itemView.getHeight();
                                    int targetPos = timeListView.getFirstVisiblePosition() + n;
                                    timeListView.post(new SmoothScrollRunnable(timeFragment, timeListView, itemView, wheelAdapter, targetPos, timeListView, bottomOffset, itemHeight, 1));
                                    break;
                                } else if (itemView.getTop() >= timeFragment.pendingHour && itemView.getTop() < timeFragment.pendingMinute && itemView.getTop() - timeListView.getDividerHeight() / 2 <= timeFragment.pendingHour) {
                                    int topCoord = itemView.getTop();
                                    int targetPos = timeListView.getFirstVisiblePosition() + n;
                                    timeListView.post(new ScrollToRunnable(timeFragment, timeListView, itemView, wheelAdapter, targetPos, topCoord, 1));
                                    break;
                                }
                            }
                        }
                    }
                    // Set after every idle state that passes the busyFlag check, as in mode 0.
                    enabledFlag.set(true);
                }
                break;
        }
    }
}

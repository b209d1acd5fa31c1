/*
 * Snaps a row by its bottom edge. run marks the adapter position as selected, redraws, and
 * smooth-scrolls over 1000 ms so the row's bottom ends at one third of the height plus the row's
 * height, which puts its top at that third. offset carries the row's bottom and top carries the
 * row's height, as PickerScrollListener2 passes them. Mode 0 uses the number picker types and
 * other modes the time picker ones.
 */
package app.calendar.picker;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

public final class SmoothScrollRunnable implements Runnable {

    public final int mode;
    public final DialogFragment fragment;
    public final BaseAdapter adapter;
    public final int position;
    public final ListView listView;
    public final int offset;
    public final int top;

    public SmoothScrollRunnable(
            DialogFragment fragment, ListView unusedListView, View view, BaseAdapter adapter, int position,
            ListView listView, int offset, int top, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.adapter = adapter;
        this.position = position;
        this.listView = listView;
        this.offset = offset;
        this.top = top;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NumberPickerFragment numberFragment = (NumberPickerFragment) fragment;
                NumberColumnAdapter numberAdapter = (NumberColumnAdapter) adapter;
                numberAdapter.selectedIndex = position;
                numberAdapter.notifyDataSetChanged();
                // Example: bottom 150, height 60 and viewportHeight 300 give 150 - (60 + 100) =
                // -10, so the row moves down 10 px.
                listView.smoothScrollBy(offset - (top + numberFragment.viewportHeight / 3), 1000);
                break;
            default:
                TimePickerFragment timeFragment = (TimePickerFragment) fragment;
                InfiniteWheelAdapter wheelAdapter = (InfiniteWheelAdapter) adapter;
                wheelAdapter.selectedPosition = position;
                wheelAdapter.notifyDataSetChanged();
                // Same distance, with unusedInt as the height.
                listView.smoothScrollBy(offset - (top + timeFragment.unusedInt / 3), 1000);
                break;
        }
    }
}

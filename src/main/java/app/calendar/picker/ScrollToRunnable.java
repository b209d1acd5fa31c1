/*
 * Snaps a row whose top coordinate is known; PickerScrollListener2 posts it. run marks the given
 * adapter position as selected, redraws, and smooth-scrolls over 1000 ms so that top lands at one
 * third of the fragment's height value. Mode 0 uses a NumberPickerFragment and
 * NumberColumnAdapter; other modes use a TimePickerFragment and InfiniteWheelAdapter.
 */
package app.calendar.picker;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

public final class ScrollToRunnable implements Runnable {

    public final int mode;
    public final DialogFragment fragment;
    public final ListView listView;
    public final BaseAdapter adapter;
    public final int position;
    public final int offset;

    public ScrollToRunnable(DialogFragment fragment, ListView listView, View referenceView,
                            BaseAdapter adapter, int position, int offset, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.listView = listView;
        this.adapter = adapter;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                NumberPickerFragment numberFragment = (NumberPickerFragment) fragment;
                NumberColumnAdapter numberAdapter = (NumberColumnAdapter) adapter;
                numberAdapter.selectedIndex = position;
                numberAdapter.notifyDataSetChanged();
                // offset is the row's top, so the distance is top minus viewportHeight / 3. For
                // example, top 131 with viewportHeight 300 scrolls by 31; a negative result
                // scrolls the other way.
                listView.smoothScrollBy(offset - numberFragment.viewportHeight / 3, 1000);
                break;
            default:
                TimePickerFragment timeFragment = (TimePickerFragment) fragment;
                InfiniteWheelAdapter wheelAdapter = (InfiniteWheelAdapter) adapter;
                wheelAdapter.selectedPosition = position;
                wheelAdapter.notifyDataSetChanged();
                // Same distance, with unusedInt as the height.
                listView.smoothScrollBy(offset - timeFragment.unusedInt / 3, 1000);
                break;
        }
    }
}

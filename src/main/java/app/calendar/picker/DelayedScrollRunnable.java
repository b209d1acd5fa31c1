/*
 * Posted by the scroll listener when a row's bottom edge lies nearest the selection band: it first
 * gives the row's adapter position to the fragment's updateColumn, then smooth-scrolls the list so
 * that row settles in the band.
 */
package app.calendar.picker;

import android.view.View;
import android.widget.ListView;

public final class DelayedScrollRunnable implements Runnable {
    public final CalendarPickerFragment picker;
    public final ListView listView;
    public final CalendarColumnAdapter adapter;
    public final int position;
    public final ListView otherList;
    public final int offset;
    public final int height;

    public DelayedScrollRunnable(CalendarPickerFragment picker,
                                 ListView listView,
                                 View view,
                                 CalendarColumnAdapter adapter,
                                 int position,
                                 ListView otherList,
                                 int offset,
                                 int height) {
        this.picker = picker;
        this.listView = listView;
        this.adapter = adapter;
        this.position = position;
        this.otherList = otherList;
        this.offset = offset;
        this.height = height;
    }

    @Override
    public void run() {
        try {
            picker.updateColumn(listView, adapter, position);
            // offset minus height is the row's top, so the distance is top minus rowHeight/3; with
            // rowHeight 150, bottom 180 and height 100 it scrolls 30 pixels over 1000 ms.
            otherList.smoothScrollBy(offset - (height + picker.rowHeight / 3), 1000);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

/*
 * Posted by the scroll listener when a row's top edge lies nearest the selection band: it gives
 * the row's position to updateColumn, then smooth-scrolls until that top sits at rowHeight/3.
 */
package app.calendar.picker;

import android.view.View;
import android.widget.ListView;

public final class ScrollAlignRunnable implements Runnable {
    public final CalendarPickerFragment picker;
    public final ListView listView;
    public final CalendarColumnAdapter adapter;
    public final int position;
    public final int top;

    public ScrollAlignRunnable(CalendarPickerFragment picker,
                               ListView listView,
                               View view,
                               CalendarColumnAdapter adapter,
                               int position,
                               int top) {
        this.picker = picker;
        this.listView = listView;
        this.adapter = adapter;
        this.position = position;
        this.top = top;
    }

    @Override
    public void run() {
        try {
            picker.updateColumn(listView, adapter, position);
            // With rowHeight 150 and top 70 it scrolls 20 pixels over 1000 ms; a top slightly
            // above the band gives a negative distance and scrolls the other way.
            listView.smoothScrollBy(top - picker.rowHeight / 3, 1000);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

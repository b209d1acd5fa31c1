/*
 * Realigns the day column in two steps after its labels are rebuilt: mode 0 measures how many days
 * separate the row under the selection band from the day shown in selectedRowView and posts mode
 * 1, which moves the highlight and list position by that many rows.
 */
package app.calendar.picker;

import android.view.View;
import android.widget.TextView;

import mob.banking.android.R;

public final class PickerRunnable implements Runnable {
    public final CalendarPickerFragment picker;
    public final int mode;

    public PickerRunnable(CalendarPickerFragment picker, int mode) {
        this.picker = picker;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                try {
                    View dayView = picker.dateList.getChildAt(picker.centerOffset);
                    int dayValue = Integer.parseInt(((TextView) dayView.findViewById(R.id.row_number)).getText().toString());
                    int newValue = Integer.parseInt(((TextView) picker.selectedRowView.findViewById(R.id.row_number)).getText().toString());
                    // Both branches give newValue minus dayValue; with 10 in the band and 14 in
                    // the selected row, dayOffset is 4.
                    if (newValue > dayValue) {
                        picker.dayOffset = newValue - dayValue;
                    } else {
                        picker.dayOffset = (dayValue - newValue) * -1;
                    }
                    // Posting runs mode 1 on a later pass of the UI thread instead of inside this
                    // one.
                    picker.dateList.post(new PickerRunnable(picker, 1));
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            default:
                picker.getClass();
                try {
                    // With firstVisible 7, centerOffset 2 and dayOffset 4, row 13 is highlighted
                    // and placed rowHeight/3 from the list top.
                    int newPosition = picker.dayOffset + picker.centerOffset + picker.dateList.getFirstVisiblePosition();
                    picker.dateAdapter.selectedIndex = newPosition;
                    picker.dateAdapter.notifyDataSetChanged();
                    picker.dateList.setSelectionFromTop(newPosition, picker.rowHeight / 3);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
        }
    }
}

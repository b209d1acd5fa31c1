/*
 * Handles clicks in two modes: mode 0 closes the hosting activity, and any other mode reads the
 * numbers in the centre rows of the three columns and passes them to the host activity as day,
 * month and year.
 */
package app.calendar.picker;

import android.view.View;
import android.widget.TextView;

import mob.banking.android.R;

public final class PickerClickListener implements View.OnClickListener {
    public final CalendarPickerFragment picker;
    public final int mode;

    public PickerClickListener(CalendarPickerFragment picker, int mode) {
        this.picker = picker;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                picker.requireActivity().finish();
                break;
            default:
                try {
                    // centerOffset is a child index among the visible rows, not an adapter
                    // position, so these are the rows sitting in the selection band right now.
                    View monthView = picker.monthList.getChildAt(picker.centerOffset);
                    View yearView = picker.yearList.getChildAt(picker.centerOffset);
                    View dayView = picker.dateList.getChildAt(picker.centerOffset);
                    int month = Integer.parseInt(((TextView) monthView.findViewById(R.id.row_number)).getText().toString());
                    int year = Integer.parseInt(((TextView) yearView.findViewById(R.id.row_number)).getText().toString());
                    int day = Integer.parseInt(((TextView) dayView.findViewById(R.id.row_number)).getText().toString());
                    picker.hostActivity.onDateSelected(day, month, year);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
        }
    }
}

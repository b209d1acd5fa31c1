/*
 * Handles the picker's buttons. Action 0 closes the activity without a result. Any other action
 * reads the hour, minute and second shown on the three wheels and returns them to the host
 * activity as the "time" extra with result code 306.
 */
package app.calendar.picker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import mob.banking.android.R;

import mobile.banking.activity.MultiTargetCallback;
import mobile.banking.activity.TimePickerActivity;
import mobile.banking.util.AppUtils;

public final class PickerClickListener3 implements View.OnClickListener {
    public final TimePickerFragment fragment;
    public final int action;

    public PickerClickListener3(TimePickerFragment fragment1, int action) {
        this.action = action;
        this.fragment = fragment1;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                this.fragment.getActivity().finish();
                break;
            default:
                TimePickerFragment fragment1 = this.fragment;
                // getChildAt counts only attached children from the first visible row, so the
                // position fields must index visible rows; otherwise it returns null and
                // findViewById throws.
                View view2 = fragment1.hourListView.getChildAt(fragment1.hourPosition);
                View view3 = fragment1.minuteListView.getChildAt(fragment1.minutePosition);
                View view4 = fragment1.secondListView.getChildAt(fragment1.secondPosition);
                TextView hourNum = view2.findViewById(R.id.row_number);
                TextView minutNum = view3.findViewById(R.id.row_number);
                TextView secondNum = view4.findViewById(R.id.row_number);

                // The labels are plain digits written by InfiniteWheelAdapter; each part goes
                // through padLeft with width 2 before the parts are joined with colons.
                int hour = Integer.parseInt(hourNum.getText().toString());
                int minut = Integer.parseInt(minutNum.getText().toString());
                int second = Integer.parseInt(secondNum.getText().toString());

                MultiTargetCallback host = fragment1.host;
                String time = AppUtils.padLeft(hour, 2) + ":" + AppUtils.padLeft(minut, 2) + ":"
                        + AppUtils.padLeft(second, 2);
                Intent intent = new Intent();
                intent.putExtra("time", time);
                // host.target must be a TimePickerActivity, or the cast throws ClassCastException.
                Activity activity = (TimePickerActivity) host.target;
                activity.setResult(306, intent);
                activity.finish();
                break;
        }
    }
}

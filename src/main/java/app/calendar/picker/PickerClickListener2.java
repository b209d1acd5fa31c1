/*
 * Handles the two buttons of NumberPickerFragment. Kind 0 just finishes the host activity. Any
 * other kind reads the number in the centered row, returns it as the "number" extra with result
 * code 308, and finishes the activity.
 */
package app.calendar.picker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import mob.banking.android.R;

import mobile.banking.activity.MultiTargetCallback;
import mobile.banking.activity.NumberPickerActivity;

public final class PickerClickListener2 implements View.OnClickListener {
    public final int kind;
    public final NumberPickerFragment owner;

    public PickerClickListener2(NumberPickerFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.getActivity().finish();
                break;
            default:
                ViewGroup parent = owner.numberList;
                int centerPosition = this.owner.centerPosition;
                // getChildAt counts only visible children, so centerPosition must be an offset
                // from the first visible row. Non-numeric text throws NumberFormatException.
                TextView centerText = (TextView) parent.getChildAt(centerPosition).findViewById(R.id.row_number);
                int number = Integer.parseInt(centerText.getText().toString());
                MultiTargetCallback activityHost = this.owner.callback;
                Intent intent = new Intent();
                intent.putExtra("number", number);
                // The callback's target must be a NumberPickerActivity, or the cast fails.
                Activity host = (NumberPickerActivity) activityHost.target;
                host.setResult(308, intent);
                host.finish();
                break;
        }
    }
}

/*
 * Click handler that toggles one of two checkboxes. Kind 0 flips the reminder box and shows or
 * hides both the reminder value and the pre-reminder section. Any other kind flips the
 * pre-reminder box and shows or hides only its value text.
 */
package mobile.banking.activity;

import android.view.View;

public final class PelmeLiaToggleListener implements View.OnClickListener {
    public final int kind;
    public final PelmeLiaActivity activity;

    public PelmeLiaToggleListener(PelmeLiaActivity activity, int kind) {

        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 8 is the value of View.GONE, so hiding here matches what the other branch does with
        // View.GONE.
        int index = 8;
        switch(this.kind) {
            case 0: {
                // The state is read after the flip, so visibility follows the new checked state.
                this.activity.reminderCheckBox.setChecked(!this.activity.reminderCheckBox.isChecked());
                if(this.activity.reminderCheckBox.isChecked()) {
                    this.activity.reminderValueTextView.setVisibility(View.VISIBLE);
                    this.activity.preReminderOuter.setVisibility(View.VISIBLE);
                    return;
                }

                // Hiding preReminderOuter along with the reminder leaves preReminderCheckBox's own
                // state unchanged.
                this.activity.reminderValueTextView.setVisibility(index);
                this.activity.preReminderOuter.setVisibility(index);
                return;
            }
            default: {
                this.activity.preReminderCheckBox.setChecked(!this.activity.preReminderCheckBox.isChecked());
                if(this.activity.preReminderCheckBox.isChecked()) {
                    this.activity.preReminderValueTextView.setVisibility(View.VISIBLE);
                    return;
                }

                this.activity.preReminderValueTextView.setVisibility(View.GONE);
                return;
            }
        }
    }
}

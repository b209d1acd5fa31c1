/*
 * Keeps a RelativeRadioGroup to a single checked button. On any child's change it unchecks the
 * currently recorded button, then records the id of the button that fired, whether it became
 * checked or unchecked.
 */
package app.ui2;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import mobile.banking.view.RelativeRadioGroup;

public final class RadioGroupCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final RelativeRadioGroup group;

    public RadioGroupCheckListener(RelativeRadioGroup group) { this.group = group;}

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The flag makes change events triggered by the setChecked(false) below return at once
        // instead of re-entering. It is cleared again before the new id is recorded.
        if (this.group.protectFromCheckedChange)
            return;

        this.group.protectFromCheckedChange = true;
        int radioGroupId = this.group.checkedId;
        if (radioGroupId != -1) {
            View radioGroupChildView = this.group.findViewById(radioGroupId);

            if (radioGroupChildView != null) {
                if (radioGroupChildView instanceof RadioButton)
                    ((RadioButton) radioGroupChildView).setChecked(false);

            }
        }

        this.group.protectFromCheckedChange = false;
        RelativeRadioGroup.setCheckedId(this.group, button.getId());
    }
}

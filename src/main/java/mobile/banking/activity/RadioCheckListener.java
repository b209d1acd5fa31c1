/*
 * Radio-group listener whose callback does nothing, so checked-state changes are ignored.
 */
package mobile.banking.activity;

import android.widget.RadioGroup;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Selection changes need no handling.
    }
}

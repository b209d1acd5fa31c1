/*
 * Shows or hides sections of the promissory details form when a radio button in one of its groups
 * is checked. A switchCase of 0 swaps the real-person and legal-person layouts, and any other
 * value shows or hides the other-payee layout. Each change goes through the owner fragment's
 * binding, so that binding must exist when a check event arrives.
 */
package mobile.banking.fragment;

import android.widget.RadioGroup;

import mob.banking.android.R;

public final class RegisterPromissoryRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * A value of 0 selects the person-type group; any other value selects the payee group.
     */
    public final int switchCase;
    public final RegisterPromissoryDetailsInformationFragment owner;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        switch (this.switchCase) {
            case 0: {
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. An id that matches neither
                // branch, such as -1 when the group is cleared, leaves both layouts as they were.
                if (n == R.id.real_radio) {
                    this.owner.getBinding().details.realPersonLayout.setVisibility(0);
                    this.owner.getBinding().details.legalPersonLayout.setVisibility(8);
                } else if (n == R.id.legal_radio) {
                    this.owner.getBinding().details.realPersonLayout.setVisibility(8);
                    this.owner.getBinding().details.legalPersonLayout.setVisibility(0);
                }
                return;
            }
        }
        if (n == R.id.radio_pay_to_bank) {
            this.owner.getBinding().details.otherPayeeLayout.setVisibility(8);
        } else if (n == R.id.radio_pay_to_other) {
            this.owner.getBinding().details.otherPayeeLayout.setVisibility(0);
        }
    }

    public RegisterPromissoryRadioListener(RegisterPromissoryDetailsInformationFragment registerPromissoryDetailsInformationFragment, int n) {
        this.switchCase = n;
        this.owner = registerPromissoryDetailsInformationFragment;
    }
}

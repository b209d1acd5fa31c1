/*
 * Dialog click listener for ChargeDepositActivity2. Id 0 selects an operator and any other id sets
 * the charge type, and in both cases the clicked index num picks an entry from the activity's item
 * array.
 */
package mobile.banking.activity;

import android.content.DialogInterface;
import android.util.Log;

public final class ChargeDepositDialogClickListener implements DialogInterface.OnClickListener {
    public final ChargeDepositActivity2 activity;
    public final int id;

    public ChargeDepositDialogClickListener(ChargeDepositActivity2 chargeDepositActivity2, int i) {
        this.id = i;
        this.activity = chargeDepositActivity2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int num) {
        switch (this.id) {
            case 0:
                ChargeDepositActivity2 chargeDepositActivity2 = this.activity;
                try {
                    // buildOperatorItems is rebuilt on every click, so num must match the order
                    // the dialog listed; an index out of range is logged and ignored.
                    chargeDepositActivity2.selectOperator(chargeDepositActivity2.buildOperatorItems()[num]);
                    return;
                } catch (Exception e) {
                    Log.e(null, e.getMessage(), e);
                    return;
                }
            default:
                ChargeDepositActivity2 chargeDepositActivity22 = this.activity;
                // The button shows the label and keeps the payload's string as its tag. This
                // branch has no catch, so an index outside chargeTypeItems throws.
                chargeDepositActivity22.chargeTypeButton.setText(chargeDepositActivity22.chargeTypeItems[num].label);
                chargeDepositActivity22.chargeTypeButton.setTag(chargeDepositActivity22.chargeTypeItems[num].payload.toString());
                return;
        }
    }
}

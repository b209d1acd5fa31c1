/*
 * Handles a pick in a list dialog of ChargeCardActivity2, where caseIndex, fixed at construction,
 * says which dialog: 0 is the charge type list and any other value the operator list.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

public final class ChargeCardSelectionClickListener implements DialogInterface.OnClickListener {

    public final int caseIndex;
    public final ChargeCardActivity2 activity;

    public ChargeCardSelectionClickListener(ChargeCardActivity2 activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (caseIndex) {
            case 0:
                // which indexes chargeTypeItems directly, so the dialog's entries must come from
                // that array in the same order; the tag stores the chosen payload as a string.
                activity.chargeTypeButton.setText(activity.chargeTypeItems[which].title);
                activity.chargeTypeButton.setTag(activity.chargeTypeItems[which].payload.toString());
                break;
            default:
                activity.selectOperatorAt(which);
                break;
        }
    }

}

/*
 * Handles a choice in one of two list dialogs opened by ChargeBaseActivity, using the clicked
 * index i into a matching array. Kind 0 copies the chosen amount option's title to the amount
 * button and stores its payload as a string tag. Any other kind rebuilds the operator options and
 * opens the charge type dialog for the chosen one.
 */
package mobile.banking.activity;

import android.content.DialogInterface;
import android.util.Log;

public final class ListDialogClickListener implements DialogInterface.OnClickListener {
    // 0 picks an amount option, any other value picks an operator
    public final int kind;
    public final ChargeBaseActivity dialog;

    public ListDialogClickListener(ChargeBaseActivity chargeBaseActivity, int i) {
        this.kind = i;
        this.dialog = chargeBaseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        ChargeBaseActivity chargeBaseActivity = this.dialog;
        switch (kind) {
            case 0:
                // i must be a valid index into amountOptions; this branch has no try, so an
                // out-of-range index throws.
                chargeBaseActivity.amountButton.setText(chargeBaseActivity.amountOptions[i].title);
                chargeBaseActivity.amountButton.setTag(chargeBaseActivity.amountOptions[i].payload.toString());
                return;
            default:
                try {
                    // buildOperatorOptions() runs again on each click, so its order must match the
                    // list shown in the dialog for i to pick the same entry.
                    chargeBaseActivity.showChargeTypeDialog(chargeBaseActivity.buildOperatorOptions()[i]);
                    return;
                } catch (Exception e) {
                    // Failures are logged with a null tag, and the click is otherwise ignored.
                    Log.e(null, e.getMessage(), e);
                    return;
                }
        }
    }
}

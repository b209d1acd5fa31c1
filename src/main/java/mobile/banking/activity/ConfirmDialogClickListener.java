/*
 * Handles a dialog button click for SpecialOrganizationConfirmActivity, choosing its behaviour by
 * the kind fixed at construction. Kind 0 sets RESULT_OK and then finishes the activity, so whoever
 * started it for a result sees a confirmation. Any other kind finishes the activity without
 * setting a result. Exceptions thrown by either path are caught and dropped, and the dialog is
 * left to close on its own.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.DialogInterface;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    // 0 confirms with RESULT_OK, any other value just closes the activity
    public final int kind;
    public final SpecialOrganizationConfirmActivity activity;

    public ConfirmDialogClickListener(SpecialOrganizationConfirmActivity specialOrganizationConfirmActivity, int i) {
        this.kind = i;
        this.activity = specialOrganizationConfirmActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                int confirmCode = SpecialOrganizationConfirmActivity.UNSET;
                SpecialOrganizationConfirmActivity specialOrganizationConfirmActivity = this.activity;
                // getClass() throws NullPointerException here, outside the try, if the activity
                // reference is null.
                specialOrganizationConfirmActivity.getClass();
                try {
                    // setResult must come before finish() so the result is delivered when the
                    // activity closes.
                    specialOrganizationConfirmActivity.setResult(Activity.RESULT_OK);
                    specialOrganizationConfirmActivity.finish();
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            default:
                int cancelCode = SpecialOrganizationConfirmActivity.UNSET;
                SpecialOrganizationConfirmActivity specialOrganizationConfirmActivity2 = this.activity;
                specialOrganizationConfirmActivity2.getClass();
                try {
                    // No setResult call, so the caller receives whatever result was set earlier,
                    // RESULT_CANCELED by default.
                    specialOrganizationConfirmActivity2.finish();
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
        }
    }
}

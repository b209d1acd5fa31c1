/*
 * Dialog click listener for a TaldeTroOtpView. Kind 0 checks the typed code, then either shows an
 * alert through the owner's view state or closes the dialog and hands the code to smsCallback. Any
 * other kind calls requestSender.
 */
package app.ui2;

import android.content.Context;
import android.content.DialogInterface;

import mob.banking.android.R;

import mobile.banking.util.AppHelper;

public final class TwoFactorDialogClickListener
        implements DialogInterface.OnClickListener {

    public final int kind;
    public final TaldeTroOtpView dialogOwner;

    public TwoFactorDialogClickListener(TaldeTroOtpView dialogOwner, int n) {
        this.kind = n;
        this.dialogOwner = dialogOwner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                TaldeTroOtpView owner = this.dialogOwner;
                try {
                    String code = String.valueOf(owner.getField1().getText());
                    int length = code.length();
                    // Accepted lengths are 4 through 16: a 3-character code fails, 16 passes and
                    // 17 fails.
                    boolean validLength = 4 <= length && length < 17;
                    Context context = owner.context;
                    if (!validLength) {
                        owner.success = false;
                        // A non-empty code of the wrong length gets Alert1 and an empty one gets
                        // Alert3; the dialog is not dismissed on this path.
                        owner.message = AppHelper.isNotNullOrEmpty(code)
                                ? context.getString(R.string.deposit_Two_Factor_Alert1)
                                : context.getString(R.string.deposit_Two_Factor_Alert3);
                        owner.updateViewState();
                    } else {
                        // Dismiss errors are caught separately, so smsCallback still receives the
                        // code.
                        try {
                            owner.dialog.dismiss();
                        } catch (Exception exception) {
                            exception.getMessage();
                        }
                        owner.smsCallback.invoke(code);
                    }
                } catch (Exception exception) {
                    // Any failure on this path, including one thrown by smsCallback, is swallowed
                    // here.
                    exception.getMessage();
                }
                return;
            }
            default: {
                this.dialogOwner.requestSender.invoke();
                return;
            }
        }
    }
}

package app.callbacks;

import android.content.DialogInterface;

import app.ui2.TwoFactorDialogHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;

/**
 * Written from its caller (TwoFactorDialogHelper): the two-factor dialog's OK button. It hands the
 * typed code to the helper, which sends the increase request for a code of the dialog's length
 * (five digits, as the helper's paste handler takes) and shows its alert for any other.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final TwoFactorDialogHelper helper;
    public final int kind;

    public DialogButtonListener(TwoFactorDialogHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String code = DialogUtil.normalizeDigits(String.valueOf(helper.codeEditText.getText()).trim());
        boolean valid = code != null && code.length() == 5 && AppUtils.isNumeric(code);
        helper.onVerified(code, valid);
    }
}

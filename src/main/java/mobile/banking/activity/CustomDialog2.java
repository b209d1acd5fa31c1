package mobile.banking.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Button;

import app.dialog2.AppAlertDialog;
import app.ui2.TwoFactorDialogHelper;

/**
 * Binds the buttons of a dialog a helper has built (TwoFactorDialogHelper's two-factor code dialog)
 * to the screen's own actions, and shows it: wrap(helper).onBind(kind).onPositive(..).onNegative(..)
 * .show(activity).
 */
public final class CustomDialog2 {

    /** The two-factor code dialog kind. */
    public static final int TWO_FACTOR = 1;

    /** A button's action; it gets the dialog (to dismiss it). */
    public interface Action {
        void onClick(AppAlertDialog dialog);
    }

    public final TwoFactorDialogHelper helper;
    public int kind;
    public Action positive;
    public Action negative;

    private CustomDialog2(TwoFactorDialogHelper helper) {
        this.helper = helper;
    }

    public static CustomDialog2 wrap(TwoFactorDialogHelper helper) {
        return new CustomDialog2(helper);
    }

    public CustomDialog2 onBind(int kind) {
        this.kind = kind;
        return this;
    }

    public CustomDialog2 onPositive(Action action) {
        positive = action;
        return this;
    }

    public CustomDialog2 onNegative(Action action) {
        negative = action;
        return this;
    }

    /** Shows the helper's dialog (when the screen is still there) with the actions on its buttons. */
    public void show(Activity activity) {
        AppAlertDialog dialog = helper.dialog;
        if (dialog == null || activity.isFinishing())
            return;
        if (!dialog.isShowing())
            dialog.show();
        bind(dialog, DialogInterface.BUTTON_POSITIVE, positive);
        bind(dialog, DialogInterface.BUTTON_NEGATIVE, negative);
    }

    private static void bind(AppAlertDialog dialog, int which, Action action) {
        Button button = dialog.getButton(which);
        if (button != null && action != null)
            button.setOnClickListener(view -> action.onClick(dialog));
    }
}

/*
 * Observes events on the ceiling increase confirm screen. caseIds 0 and 1 pass an SMS status
 * message to the two-factor dialog helper, with true and false respectively. Any other caseId
 * shows a ceiling increase dialog with a confirm button and a close button.
 */
package mobile.banking.activity;

import androidx.lifecycle.Observer;

import app.dialog2.MessageDialogBuilder;
import mob.banking.android.R;
import app.ui2.TwoFactorDialogHelper;

// caseId selects which view model event this observer handles.
public final class TransferCeilingIncreaseObserver implements Observer {
    public final int caseId;
    public final TransferCeilingRequestConfirmIncreaseActivity activity;

    public TransferCeilingIncreaseObserver(TransferCeilingRequestConfirmIncreaseActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0: {
                String message = (String) obj;
                TwoFactorDialogHelper helper = activity.twoFactorDialog;
                // If the two-factor dialog has not been created, the message is dropped.
                if (helper != null) {
                    helper.onSmsSent(message, true);
                }
                return;
            }
            case 1: {
                String message = (String) obj;
                TwoFactorDialogHelper helper = activity.twoFactorDialog;
                if (helper != null) {
                    helper.onSmsSent(message, false);
                }
                return;
            }
            default:
                try {
                    MessageDialogBuilder builder = activity.createAlertDialogBuilder();
                    builder.setTitle(R.string.ceiling_increase_dialog_title);
                    builder.setMessage(R.string.ceiling_increase_dialog_message);
                    // The two buttons use TransferCeilingDialogClickListener cases 1 and 0, which
                    // decide what each button does.
                    builder.setPositiveButton(R.string.ceiling_increase_dialog_button, new TransferCeilingDialogClickListener(activity, 1));
                    builder.setNegativeButton(activity.getString(R.string.cmd_close), new TransferCeilingDialogClickListener(activity, 0));
                    // Setting cancelable to false before show leaves the two buttons as the
                    // intended ways to close the dialog.
                    builder.params.cancelable = false;
                    builder.show();
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
        }
    }
}

/*
 * Observes two kinds of value chosen by the index fixed at construction. Index 0 shows a non-empty
 * error string. Any other index shows a success dialog for the ceiling update whose OK button
 * hands off to DialogClickDispatcher with index 18.
 */
package mobile.banking.activity;

import androidx.lifecycle.Observer;

import mob.banking.android.R;

import app.dialog2.MessageDialogBuilder;
import mobile.banking.util.AppHelper;

public final class TransferCeilingObserver2 implements Observer {
    public final int caseIndex;
    public final TransferCeilingRequestConfirmActivity activity;

    public TransferCeilingObserver2 (TransferCeilingRequestConfirmActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (caseIndex) {

            case 0:
                String error = (String) o;
                TransferCeilingRequestConfirmActivity ceilingActivity =
                        activity;
                // Null or empty errors are ignored, so resetting the error value shows nothing.
                if (AppHelper.isNotNullOrEmpty(error))
                    ceilingActivity.showError(error);

                break;

            default:
                String successTransaction = (String) o;
                try {

                    MessageDialogBuilder builderAlertDialog = activity.createAlertDialogBuilder();
                    builderAlertDialog.params.title = "";
                    builderAlertDialog.setMessageRes(R.string.ceiling_success_update);

                    builderAlertDialog.setNeutralButtonText(BaseActivity.lastActivity.getString(R.string.cmd_Ok),
                            new DialogClickDispatcher(
                                    activity,
                                    18));
                    // Not cancelable, so the dialog can be left only through its OK button; any
                    // failure while building or showing it is caught and ignored.
                    builderAlertDialog.params.cancelable = false;

                    builderAlertDialog.show();
                } catch (Exception ex) {
                    ex.getMessage();
                }
        }
    }
}

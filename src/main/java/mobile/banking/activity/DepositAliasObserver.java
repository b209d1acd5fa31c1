/*
 * One LiveData observer serves the deposit alias screen, and kind chooses which stream it handles.
 * Kind 0 turns UI states into a progress dialog, a dismissal, or a successful finish with
 * RESULT_OK. Every other kind treats the value as a ResponseStateMessage, shows its text as an
 * error or as a typed message, and then asks the view model to clear it.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.widget.Toast;
import androidx.lifecycle.Observer;

import loan.event.DefaultMessage;
import loan.event.DepositInquirySubmitAction;
import loan.event.EmptyMessage;
import loan.event.Response2;
import loan.event.ResponseStateMessage;
import loan.event.ResultKind;
import mob.banking.android.R;
import mobile.banking.util.DialogHelper;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import app.transfer2.BusyState;
import app.transfer2.IdleState;
import app.transfer2.SuccessState;
import app.transfer2.UiState;

public final class DepositAliasObserver implements Observer {
    public final int kind;
    public final DepositAliasActivity activity;

    public DepositAliasObserver(DepositAliasActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        DepositAliasActivity activity;
        switch (this.kind) {
            case 0:{
                UiState state = (UiState) value;
                activity = this.activity;
                // Busy shows the progress dialog and Idle dismisses it. Success dismisses it,
                // reports RESULT_OK, sets the static aliasSaved flag and finishes the activity.
                // Any other state is ignored.
                if (state instanceof BusyState) {
                    DialogHelper.showProgressDialog(activity, activity.getString(R.string.alert_Busy));
                } else {
                    activity.getClass();
                    if (state instanceof IdleState) {
                        DialogHelper.dismissDialog();
                    } else if (state instanceof SuccessState) {
                        DialogHelper.dismissDialog();
                        activity.setResult(Activity.RESULT_OK);
                        DepositAliasActivity.aliasSaved = true;
                        activity.finish();
                    }
                }
                return;
            }
            default:{
                ResponseStateMessage stateMessage = (ResponseStateMessage) value;
                activity = this.activity;
                // A null value shows nothing but still reaches clearMessage below.
                if (stateMessage != null) {
                    Response2 response = stateMessage.response;
                    CharSequence message = response.message;
                    ResultKind messageType = response.uiComponentType;

                    // DefaultMessage text is shown as an error. EmptyMessage text goes through
                    // DialogUtil.showMessage. Other component types show nothing, and null text is
                    // skipped in both cases.
                    if (messageType instanceof DefaultMessage) {
                        if (message != null) {
                            activity.showError(message.toString());
                        }
                    } else if (messageType instanceof EmptyMessage) {
                        if (message != null) {
                            // The message is marked Success only when the response's messageType
                            // is a DepositInquirySubmitAction; every other type shows as Fail.
                            MessageType type2 = !(response.messageType instanceof DepositInquirySubmitAction) ? MessageType.Fail : MessageType.Success;
                            DialogUtil.showMessage(activity, Toast.LENGTH_LONG, message.toString(), type2);
                        }
                    }
                }
                // Runs for every value that reaches this branch, including null.
                activity.viewModel.clearMessage();
            }
        }
    }
}

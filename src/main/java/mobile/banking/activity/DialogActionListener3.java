/*
 * Dispatches a dialog button or list-item click to one of twelve numbered behaviours or a default,
 * chosen by kind. holder gives the screen, or the parent listener, that the click acts on. payload
 * gives the item data, and which picks the tapped row in list dialogs. Kinds 2 and 4 open
 * confirmation dialogs whose OK buttons use kinds 1 and 3 with this listener as holder, so those
 * kinds reach the activity through holder.holder. The card flows report exceptions as a long toast
 * through showFailure.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Map;

import mob.banking.android.R;

import alerts.MessageRequestHandler;
import alerts.ReportActionWithType;
import alerts.StringTransaction;
import alerts.WidgetTransaction;
import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import app.bank.model.RequestData;
import notification.NotificationRequestTask;
import app.prefs.keys.PreferenceKeys;
import app.report3.ReportManagerProvider;
import com.android.javax.microedition.rms.RecordStoreException;
import wallet.state.WalletState;
import mobile.banking.entity.PelmeLia;
import mobile.banking.entity.EncryptedRecord;
import mobile.banking.enums.ActionType;
import mobile.banking.enums.AuthType;
import mobile.banking.enums.AuthenticationType;
import mobile.banking.enums.CardRequestType;
import mobile.banking.enums.CardState;
import mobile.banking.enums.TopicType;
import mobile.banking.rest.entity.notification.DeleteNotificationRequestEntity;
import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;
import mobile.banking.session.PeriodicTransferDetail;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;

public final class DialogActionListener3 implements DialogInterface.OnClickListener {

    /**
     * Values 0 to 11 have their own cases. Every other value runs the feedback-topic default.
     */
    public final int kind;
    /**
     * Usually the activity the click acts on. For kinds 1 and 3 it is the parent
     * DialogActionListener3 that opened the confirmation. For kind 5 it is the RequestData options
     * array.
     */
    public final Object holder;
    /**
     * Its type depends on kind, for example a card number String for kinds 1 and 3 or a
     * RequestData array for most list kinds.
     */
    public final Object payload;

    public DialogActionListener3(int kind, Object holder, Object payload) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }

    /**
     * Button-picker form: it fixes kind 5 and puts the button in payload and the options in
     * holder, the reverse of the slots the other list kinds use.
     */
    public DialogActionListener3(Button button, RequestData[] requestDataArr) {
        this.kind = 5;
        this.payload = button;
        this.holder = requestDataArr;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        // Used only as the deposit search counter in kind 4.
        int index = 0;
        Object payload = this.payload;
        Object holder = this.holder;
        switch (kind) {
            case 0: {
                // The new delete request is kept in activity.deleteRequest, given the clicked
                // notification's message id, and sent as JSON. DeleteMessageCallback wraps this
                // listener for the result.
                DeleteMessageCallback listener = new DeleteMessageCallback(this);
                DotinInboxListActivity activity = (DotinInboxListActivity) holder;
                (activity.deleteRequest = new DeleteNotificationRequestEntity())
                        .setId(((NotificationMessageResponseEntity) payload).getMessageId());
                new NotificationRequestTask(0).send(activity.deleteRequest.getMessagePayloadAsJSON(), listener, activity, false);
                return;
            }
            case 1: {
                // A new View tagged "ok" on the latest activity is passed as the clicked view to
                // ReportActionWithType with the chosen card title. The card list is then closed
                // through the parent listener's holder.
                View view = new View(BaseActivity.lastActivity);
                view.setTag("ok");
                new ReportActionWithType((String) payload).onClick(view);
                ((CardListForBlockActivity) ((DialogActionListener3) holder).holder).finish();
                return;
            }
            case 2: {
                // which is the tapped row. Its title is shown with Persian digits in the block
                // warning, and OK chains to kind 1 with this listener as holder.
                String title = ((RequestData[]) payload)[which].title;
                CardListForBlockActivity activity = (CardListForBlockActivity) holder;
                MessageDialogBuilder builder = new MessageDialogBuilder(activity);
                String message = String.format(activity.getString(R.string.card_BlockAlert2),
                        AppHelper.latinDigitsToPersian(title));
                AlertDialogParams params = builder.params;
                params.message = message;
                params.hasTitle = false;
                builder.setPositiveButtonRes(R.string.cmd_Ok, new DialogActionListener3(1, this, title));
                builder.setNegativeButtonRes(R.string.cmd_Cancel, new DialogActionListener4(this, 5));
                builder.showOnUiThread();
                return;
            }
            case 3: {
                String cardNumber = (String) payload;
                try {
                    // The latest activity is finished before the request starts, yet the View
                    // below still uses it as context.
                    BaseActivity.lastActivity.finish();
                    View view = new View(BaseActivity.lastActivity);
                    view.setTag("ok");
                    // The purpose is read from the list activity reached through the parent
                    // listener. Purposes other than the four checked here do nothing.
                    CardRequestType purpose = ((CardListMultiPurposeActivity) ((DialogActionListener3) holder).holder).purpose;
                    if (purpose == CardRequestType.CardBlock) {
                        new ReportActionWithType(cardNumber).onClick(view);
                    } else if (purpose == CardRequestType.BlockCardPin2) {
                        new StringTransaction(cardNumber).onClick(view);
                    } else if (purpose == CardRequestType.ActivatePinValidationState) {
                        // Activation sends AuthType.Otp and deactivation sends AuthType.Static,
                        // both with false as the third argument.
                        new WidgetTransaction(cardNumber, AuthType.Otp, false).onClick(view);
                    } else if (purpose == CardRequestType.DeactivatePinValidationState) {
                        new WidgetTransaction(cardNumber, AuthType.Static, false).onClick(view);
                    }
                } catch (Exception exception) {
                    // Any failure here is reported in a short notice, since the screen is already closed.
                    showFailure(BaseActivity.lastActivity, exception);
                }
                return;
            }
            case 4: {
                CardListMultiPurposeActivity activity = (CardListMultiPurposeActivity) holder;
                try {
                    // Read for every purpose, though only the OTP path with the flag on uses the
                    // token.
                    String token = EncryptedRecord.getInstance(false).noteFive;
                    String cardNumber = ((RequestData[]) payload)[which].title;
                    // The OTP purpose closes the list at once. Every other purpose keeps it open
                    // and asks for confirmation first.
                    if (activity.purpose == CardRequestType.GetCardOTPThroughMBSMessageBox) {
                        boolean flagEnabled = BankingUtils.isFlagEnabled();
                        activity.finish();
                        if (flagEnabled) {
                            // Leaving this block early shows the "second PIN blocked or disabled" message.
                            checkPin2: {
                                // Example: the tapped card matches a deposit whose pin2State is
                                // Enabled. The loop breaks, the token check runs, and a meaningful
                                // token fires the request and returns. A match that is not Enabled
                                // takes break checkPin2 straight to the failure message. No match,
                                // or a null list, also reaches the token check.
                                if (SessionState.loanDeposits != null) {
                                    for (; index < SessionState.loanDeposits.size(); index++) {
                                        if (SessionState.loanDeposits.get(index).number.equals(cardNumber)) {
                                            if (SessionState.loanDeposits.get(index).pin2State
                                                    == CardState.Enabled) {
                                                break;
                                            }
                                            break checkPin2;
                                        }
                                    }
                                }
                                if (AppUtils.isMeaningful(token)) {
                                    new MessageRequestHandler(cardNumber, AuthenticationType.GetCardOTPThroughMBSMessageBox,
                                            BankingUtils.decryptToken(token)).fire();
                                    return;
                                }
                            }
                            // Reached when the PIN2 check fails or the token is not meaningful. It
                            // is shown on the latest activity because the list was just finished.
                            Context lastActivity = BaseActivity.lastActivity;
                            DialogUtil.showMessage(lastActivity, Toast.LENGTH_LONG,
                                    lastActivity.getString(R.string.card_Pin2BlockOrDisabled),
                                    MessageType.Fail);
                        } else {
                            // With the flag off, the code is requested through
                            // ActivationCodeRequestInMBSActivity, with the card number, hint text
                            // and purpose passed as extras.
                            Intent intent = new Intent(activity, ActivationCodeRequestInMBSActivity.class);
                            intent.putExtra("cardNumber", cardNumber);
                            intent.putExtra("authentication_hint",
                                    activity.getString(R.string.cardOtpAuthenticationMessage));
                            intent.putExtra("authenticationPurpose",
                                    AuthenticationType.GetCardOTPThroughMBSMessageBox);
                            activity.startActivity(intent);
                        }
                    } else {
                        MessageDialogBuilder builder = new MessageDialogBuilder(activity);
                        // Stays empty for any purpose not listed, so the dialog then shows no
                        // message text.
                        String message = "";
                        CardRequestType purpose = activity.purpose;
                        if (purpose == CardRequestType.CardBlock) {
                            message = String.format(activity.getString(R.string.card_BlockAlert2),
                                    AppHelper.latinDigitsToPersian(cardNumber));
                        } else if (purpose == CardRequestType.BlockCardPin2) {
                            message = String.format(activity.getString(R.string.card_BlockPin2Alert3),
                                    AppHelper.latinDigitsToPersian(cardNumber));
                        } else if (purpose == CardRequestType.ActivatePinValidationState) {
                            message = String.format(activity.getString(R.string.card_Pin2ValidationTypeAlert2),
                                    AppHelper.latinDigitsToPersian(cardNumber));
                        } else if (purpose == CardRequestType.DeactivatePinValidationState) {
                            message = String.format(activity.getString(R.string.card_Pin2ValidationTypeAlert4),
                                    AppHelper.latinDigitsToPersian(cardNumber));
                        }
                        AlertDialogParams params = builder.params;
                        params.message = message;
                        params.hasTitle = false;
                        // OK chains to kind 3 with this listener as holder, and kind 3 reads the
                        // purpose back from the activity.
                        builder.setPositiveButtonRes(R.string.cmd_Ok, new DialogActionListener3(3, this, cardNumber));
                        builder.setNegativeButtonRes(R.string.cmd_Cancel, new DialogActionListener4(this, 6));
                        builder.showOnUiThread();
                    }
                } catch (Exception exception) {
                    // Any exception, for example which outside the array, ends in a long toast on
                    // this activity.
                    showFailure(activity, exception);
                }
                return;
            }
            case 5: {
                Button button = (Button) payload;
                RequestData[] requestDataArr = (RequestData[]) holder;
                // The text shows the chosen title and the tag keeps the whole RequestData, so the
                // selection can be read back from the button.
                button.setText(requestDataArr[which].title);
                button.setTag(requestDataArr[which]);
                return;
            }
            case 6: {
                PelmeLiaListActivity activity = (PelmeLiaListActivity) holder;
                View filterView = activity.filterButton;
                RequestData[] requestDataArr = (RequestData[]) payload;
                // The tag holds the row's typeCode as an Integer, and the reminders are reloaded
                // after the filter button changes.
                filterView.setTag(Integer.valueOf(requestDataArr[which].typeCode));
                activity.filterButton.setText(requestDataArr[which].title);
                activity.reloadReminders();
                return;
            }
            case 7: {
                PelmeLiaListActivity activity = (PelmeLiaListActivity) holder;
                PelmeLia reminder = (PelmeLia) payload;
                try {
                    if (false) {
                        throw (RecordStoreException) null;
                    }
                    // The action comes from the tapped row's typeCode. For example, 3 stores
                    // ActionType.Back, 1 Passed, 2 Return, 4 Spend, and 6 or 7 Default.
                    int typeCode = activity.items.get(which).typeCode;
                    // Code 5 opens the cheque dialog first and still reaches the save below with
                    // its status unchanged, because 5 matches none of the status codes.
                    if (typeCode == 5) {
                        BankingUtils.showChequeAlertDialog(reminder, new MultiTargetCallback(this, 10));
                    }
                    // Code 99 only schedules the reminder and is the one code that skips the save.
                    if (typeCode == 99) {
                        BankingUtils.schedulePelmeLia(activity, reminder);
                    } else {
                        if (typeCode != 6 && typeCode != 7) {
                            if (typeCode == 3) {
                                // Status is stored as an enum ordinal, so reordering the
                                // ActionType constants would change what saved reminders mean.
                                reminder.status = ActionType.Back.ordinal();
                            } else if (typeCode == 1) {
                                reminder.status = ActionType.Passed.ordinal();
                            } else if (typeCode == 2) {
                                reminder.status = ActionType.Return.ordinal();
                            } else if (typeCode == 4) {
                                reminder.status = ActionType.Spend.ordinal();
                            }
                        } else {
                            reminder.status = ActionType.Default.ordinal();
                        }
                        ReportManagerProvider.getInstance().chequeReminders.save(reminder);
                    }
                    activity.reloadReminders();
                } catch (RecordStoreException reportException) {
                    int filter = PelmeLiaListActivity.defaultFilter;
                    reportException.getMessage();
                }
                return;
            }
            case 8: {
                BradaRelActivity activity = (BradaRelActivity) holder;
                if (activity.customFilterRadio.isChecked()) {
                    // Stores 1 when the custom filter radio is checked and 2 otherwise, under a
                    // key built from the current wallet token. The superclass click handler then
                    // runs with the clicked view.
                    AppHelper.putPrefInt(PreferenceKeys.lastFilter(WalletState.currentToken), 1);
                } else {
                    AppHelper.putPrefInt(PreferenceKeys.lastFilter(WalletState.currentToken), 2);
                }
                BradaRelActivity.callSuperOnClick(activity, (View) payload);
                return;
            }
            case 9: {
                ZaltaRexListActivity activity = (ZaltaRexListActivity) holder;
                // which picks the duration, and its typeCode as a String is the map key. For
                // example, typeCode 3 looks up "3", and that entry's list goes to updatePackages.
                ZaltaRexListActivity.updatePackages(activity, (RequestData) activity.durations.get(which),
                        (ArrayList) ((Map) payload).get(String.valueOf(((RequestData) activity.durations.get(which)).typeCode)));
                return;
            }
            case 10: {
                RequestData requestData = ((RequestData[]) payload)[which];
                // ACTION_DIAL with a tel: URI opens the dialer filled with the trimmed number
                // without placing the call.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + requestData.title.trim()));
                ((MapActivity) holder).startActivity(intent);
                return;
            }
            case 11:
                ((PeriodicTransferListActivity) holder).submitTransfer((PeriodicTransferDetail) payload);
                return;
            default: {
                SendFeedbackActivity sendFeedbackActivity = (SendFeedbackActivity) holder;
                try {
                    // The row's payload must be a TopicType. The tag keeps it, and the text shows
                    // its title from the latest activity. Only Other calls setTopicVisible(true),
                    // and every other topic passes false.
                    TopicType topicType = (TopicType) ((RequestData[]) payload)[which].payload;
                    sendFeedbackActivity.topicTypeButton.setTag(topicType);
                    sendFeedbackActivity.topicTypeButton.setText(topicType.getTopicTypeTitle(BaseActivity.lastActivity));
                    switch (topicType) {
                        case Other:
                            sendFeedbackActivity.setTopicVisible(true);
                            break;
                        default:
                            sendFeedbackActivity.setTopicVisible(false);
                            break;
                    }
                } catch (Exception exception) {
                    exception.getMessage();
                }
                return;
            }
        }
    }

    /**
     * Falls back to toString when the message is null. The application context is used because the
     * activity passed in may already be finishing, as in kind 3.
     */
    private static void showFailure(Context context, Exception exception) {
        String message = exception.getMessage();
        Toast.makeText(context.getApplicationContext(), message != null ? message : exception.toString(),
                Toast.LENGTH_LONG).show();
    }
}

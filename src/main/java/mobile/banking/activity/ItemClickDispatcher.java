/*
 * Dispatches list-item taps for many list screens through one listener, with caseId selecting
 * which host activity class is expected and how the tapped row is handled. Most branches fetch the
 * row from the host's adapter or a static list, store it in a static field of a detail activity
 * and start that activity, so the field is set before startActivity. Other branches build
 * card-operation requests, show confirmation dialogs or forward the click to a method on the host.
 * Each branch casts host without a check, so caseId has to match the host's type.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.Hashtable;

import app.prefs.keys.ConfigStrings;
import app.prefs.keys.DisplayItem;
import app.banking.model.CardReportItem;
import app.dialog2.MessageDialogBuilder;
import alerts.ConfirmTransaction;
import app.bank.model.RequestData;

import mob.banking.android.R;

import mobile.banking.adapter.HeaderArrayAdapter;
import mobile.banking.entity.PelmeLia;
import mobile.banking.enums.CardRequestType;
import mobile.banking.presentation.common.navigation.MobileScreens;
import mobile.banking.session.BillDetail;
import mobile.banking.session.ChargeInfo;
import mobile.banking.session.CompositeRecord;
import mobile.banking.session.IndexedRecord;
import mobile.banking.session.Invoice;
import mobile.banking.session.PeriodicTransferDetail;
import mobile.banking.session.RecordDetail;
import mobile.banking.session.SessionState;
import mobile.banking.session.SimpleRecord;

@SuppressWarnings({"deprecation", "unchecked"})
public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {

    // caseId is fixed at construction and picks the switch branch; host is cast to that branch's
    // activity class.
    public final int caseId;
    public final BaseActivity host;

    public ItemClickDispatcher(BaseActivity host, int caseId) {
        this.caseId = caseId;
        this.host = host;
    }


    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.caseId) {
            case 0x0:
                // Case 0 handles card operations: the tapped RequestData's typeCode picks the
                // operation. When SessionState.loanDeposits is non-empty the user first picks a
                // card in CardListMultiPurposeActivity; otherwise the request is confirmed
                // directly with a ConfirmTransaction.
                CardOperationListActivity cardOperationListActivity = (CardOperationListActivity) this.host;
                ActivityResultLauncher<Intent> activityLauncher = cardOperationListActivity.activityLauncher;
                try {
                    Intent intent = null;
                    boolean hasResult = false;
                    // The cast chain assumes the host's adapter is a HeaderArrayAdapter holding
                    // RequestData rows.
                    int typeCode = ((RequestData) ((HeaderArrayAdapter) cardOperationListActivity.adapter).getItem(position)).typeCode;
                    View view2 = new View(BaseActivity.lastActivity);
                    view2.setTag("ok");
                    switch (typeCode) {
                        case 1:
                            // Codes 1 and 2 differ only in the request type, CardBlock or
                            // BlockCardPin2, sent as cardListMessagePurpose.
                            if (SessionState.loanDeposits.size() > 0) {
                                // The card list is started from the application context of
                                // BaseActivity.lastActivity rather than from the host.
                                intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), CardListMultiPurposeActivity.class);
                                hasResult = true;
                                intent.putExtra("cardListMessagePurpose", CardRequestType.CardBlock);
                            } else {
                                // The request is fired for the chosen type and the method returns
                                // before the intent handling below.
                                new ConfirmTransaction(CardRequestType.CardBlock).fire();
                                return;
                            }
                            break;
                        case 2:
                            if (SessionState.loanDeposits.size() > 0) {
                                intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), CardListMultiPurposeActivity.class);
                                hasResult = true;
                                intent.putExtra("cardListMessagePurpose", CardRequestType.BlockCardPin2);
                            } else {
                                new ConfirmTransaction(CardRequestType.BlockCardPin2).fire();
                                return;
                            }
                            break;
                        case 3:
                        case 4:
                            // Codes 3 and 4 share one branch: 3 keeps ActivatePinValidationState
                            // and 4 swaps in DeactivatePinValidationState.
                            CardRequestType cardRequestType = CardRequestType.ActivatePinValidationState;
                            if (typeCode == 4) {
                                cardRequestType = CardRequestType.DeactivatePinValidationState;
                            }
                            if (SessionState.loanDeposits.size() > 0) {
                                intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), CardListMultiPurposeActivity.class);
                                hasResult = true;
                                intent.putExtra("cardListMessagePurpose", cardRequestType);
                            } else {
                                new ConfirmTransaction(cardRequestType).fire();
                                return;
                            }
                            break;
                        case 5:
                            CardRequestType cardRequestType2 = CardRequestType.ActivateAndDeactivatePinValidationState;
                            // Code 5 opens CardOTPListActivity with no purpose extra, and
                            // hasResult stays false so it is started without a request code.
                            if (SessionState.loanDeposits.size() > 0) {
                                intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), CardOTPListActivity.class);
                                break;
                            } else {
                                new ConfirmTransaction(cardRequestType2).fire();
                                return;
                            }
                        case 6:
                            // Code 6 always confirms at once, whatever loanDeposits holds.
                            new ConfirmTransaction(CardRequestType.GetCardOTPThroughMBSMessageBox).fire();
                            return;
                        case 7:
                            // Codes 7 and 8 launch the Compose screen through the host's result
                            // launcher and return, skipping the start code below.
                            intent = new Intent(cardOperationListActivity, ComposeActivity.class);
                            intent.putExtra("composeStartDestination", (Parcelable) MobileScreens.IssueNewCard.INSTANCE);
                            activityLauncher.launch(intent);
                            return;
                        case 8:
                            intent = new Intent(cardOperationListActivity, ComposeActivity.class);
                            intent.putExtra("composeStartDestination", (Parcelable) new MobileScreens.IssueCardDelivery(null, false));
                            activityLauncher.launch(intent);
                            return;
                        case 9:
                            // Codes 9 and 10 open Compose too but reach the plain startActivity
                            // below.
                            Intent newIntent = new Intent(cardOperationListActivity, ComposeActivity.class);
                            newIntent.putExtra("composeStartDestination", (Parcelable) MobileScreens.IssueCardActivation.INSTANCE);
                            intent = newIntent;
                            break;
                        case 10:
                            Intent baseIntent = new Intent(cardOperationListActivity, ComposeActivity.class);
                            baseIntent.putExtra("composeStartDestination", (Parcelable) new MobileScreens.PelvoVoForCardItemList());
                            intent = baseIntent;
                            break;
                    }
                    // Only the card-list branches set hasResult, so they start with request code
                    // 1030; an unknown typeCode leaves intent null and the tap does nothing.
                    if (intent != null) {
                        if (hasResult) {
                            cardOperationListActivity.startActivityForResult(intent, 1030);
                        } else {
                            cardOperationListActivity.startActivity(intent);
                        }
                        return;
                    }
                    return;
                } catch (Exception exception) {
                    exception.getMessage();
                    return;
                }
            case 0x1:
                // Cases 1 and 2 confirm before acting on a session row: OK hands the row to a
                // DialogActionListener4 with id 1 or 2, Cancel only closes the dialog, and the
                // dialog can be cancelled.
                final ActiveDevicesActivity activeDevice = (ActiveDevicesActivity) this.host;
                final ConfigStrings sessionData = ((ConfigStrings) activeDevice.sessionAdapter.getItem(position));
                MessageDialogBuilder messageDialogBuildr = activeDevice.createAlertDialogBuilder();
                // The dialog has an empty title and shows only the activeSession_alert0 message.
                messageDialogBuildr.params.title = "";
                messageDialogBuildr.setMessageRes(R.string.activeSession_alert0);
                messageDialogBuildr.params.cancelable = true;
                messageDialogBuildr.setPositiveButtonRes(R.string.cmd_Ok, new DialogActionListener4(sessionData, 1));
                messageDialogBuildr.setNegativeButtonRes(R.string.cmd_Cancel, null);
                messageDialogBuildr.show();
                break;
            case 0x2:
                // Case 2 is the same dialog for ActiveSessionsActivity, whose rows are DisplayItem
                // rather than ConfigStrings.
                final ActiveSessionsActivity ActiveSession = (ActiveSessionsActivity)this.host;
                final DisplayItem row = (DisplayItem) ActiveSession.sessionAdapter.getItem(position);
                MessageDialogBuilder alertDialogBuildr = ActiveSession.createAlertDialogBuilder();
                alertDialogBuildr.params.title = "";
                alertDialogBuildr.setMessageRes(R.string.activeSession_alert0);
                alertDialogBuildr.params.cancelable = true;
                alertDialogBuildr.setPositiveButtonRes(R.string.cmd_Ok, new DialogActionListener4(row, 2));
                alertDialogBuildr.setNegativeButtonRes(R.string.cmd_Cancel, null);
                alertDialogBuildr.show();
                break;
            case 0x3:
                CardOTPListActivity cardOTPListActvt = (CardOTPListActivity) this.host;
                break;
            case 0x4:
                PelmeLiaListActivity reminderListActivity = (PelmeLiaListActivity) this.host;
                ArrayList dataHolder = reminderListActivity.adapter.items;
                // A null items list passes null to openReminderEditor instead of failing on get.
                PelmeLia selected = dataHolder != null ? (PelmeLia) dataHolder.get(position) : null;
                reminderListActivity.openReminderEditor(selected);
                break;
            case 0x5:
                CreditCardReportResultActivity creditCardReportResultActivity = (CreditCardReportResultActivity) this.host;
                // Case 5 reads the row from the static reportResults list and sends it as an
                // Intent extra rather than through a static field.
                CardReportItem cardReportItem = (CardReportItem) CreditCardReportResultActivity.reportResults.get(position);
                Intent intent = new Intent(creditCardReportResultActivity, CreditCardReportDetailActivity.class);
                intent.putExtra("credit_card_report_model", cardReportItem);
                creditCardReportResultActivity.startActivity(intent);
                break;
            case 0x6:
                TelreVanListActivity2 telreVanList = (TelreVanListActivity2) this.host;
                // Case 6 also copies the list's mode into TelreVanReportActivity.invoiceType, so
                // both static fields are set before the report starts.
                TelreVanReportActivity.invoice = (Invoice) telreVanList.adapter.getItem(position);
                TelreVanReportActivity.invoiceType = telreVanList.mode;
                telreVanList.startActivity(new Intent(telreVanList, TelreVanReportActivity.class));
                return;
            case 0x7:
                InstallmentListActivity installmentsList = (InstallmentListActivity) this.host;
                // Case 7 hands the click to the host's own onItemClick without the row id.
                installmentsList.onItemClick(parent, view, position);
                return;
            case 0x8:
                MBSChargeReportResultActivity chargeReportResultActivity = (MBSChargeReportResultActivity) this.host;
                // Cases 8, 9, 0xb and 0xe share one pattern: the adapter row goes into the detail
                // activity's static field, then that activity starts.
                MBSChargeReportDetailActivity.chargeReport = (ChargeInfo) chargeReportResultActivity.adapter.getItem(position);
                chargeReportResultActivity.startActivity(new Intent(chargeReportResultActivity, MBSChargeReportDetailActivity.class));
                break;
            case 0x9:
                PayaListResultActivity payaList = (PayaListResultActivity) this.host;
                PayaListDetailActivity.detailData = (BillDetail) payaList.resultAdapter.getItem(position);
                payaList.startActivity(new Intent(payaList, PayaListDetailActivity.class));
                break;
            case 0xa:
                PeriodicTransferListActivity perodicList = (PeriodicTransferListActivity) this.host;
                PeriodicTransferReportActivity.transferInfo = (PeriodicTransferDetail) perodicList.adapter.getItem(position);
                // Case 0xa lets the host choose the report activity through getReportClass.
                perodicList.startActivity(new Intent(perodicList, perodicList.getReportClass()));
                break;
            case 0xb:
                final PolListResultActivity polList = (PolListResultActivity) this.host;
                PolListDetailActivity.detail = (RecordDetail) polList.adapter.getItem(position);
                polList.startActivity(new Intent(polList, PolListDetailActivity.class));
                break;
            case 0xc:
                final SatchelListActivity schellList = (SatchelListActivity) this.host;
                // Case 0xc reads rows from SessionState.sessionPropertiesCache, not from an
                // adapter.
                Hashtable cashedProperties = SessionState.sessionPropertiesCache;
                // Entries are keyed in reverse order of the list positions.
                SatchelInfoReportActivity.selectedRequest = (CompositeRecord) cashedProperties.get(cashedProperties.size() - position);
                // For example, with 5 cached entries position 0 reads key 5 and position 4 reads
                // key 1; the report opens only if that key holds a record.
                if (SatchelInfoReportActivity.selectedRequest != null)
                    schellList.startActivity(new Intent(schellList, SatchelInfoReportActivity.class));
                break;
            case 0xd:
                SatchelOperationListActivity operationList = (SatchelOperationListActivity) this.host;
                // Case 0xd reads operations at position + 1, so position 0 maps to entry 1, and
                // the report opens only for a non-null entry.
                SatchelOperationReportActivity.selectedOperation = (SimpleRecord) SatchelOperationListActivity.operations.get(position + 1);
                if (SatchelOperationReportActivity.selectedOperation != null)
                    operationList.startActivity(new Intent(operationList, SatchelOperationReportActivity.class));
                break;
            case 0xe:
                SatnaListResultActivity satnaList = (SatnaListResultActivity) this.host;
                SatnaListDetailActivity.satnaInfo = (IndexedRecord) satnaList.adapter.getItem(position);
                satnaList.startActivity(new Intent(satnaList, SatnaListDetailActivity.class));
                break;
            default:
                ((SubmittedChequeListActivity) this.host).openChequeDetail(parent, view, position);
                return;
        }

    }

}

/*
 * Turns a bank response payload into a typed reply and then acts on it, using the kind code given
 * at construction to choose the behaviour. On success it updates the current screen, starts
 * activities, sends a local broadcast or forwards the reply to a RequestCallbacks callback. On
 * failure it builds the error text or forwards it to one of those callbacks. createResponse
 * chooses the parser and whether the bytes are Base64-decoded first. getAlternateMessage and
 * finishInput cast the inherited response field to the type that createResponse built for the same
 * kind, so response must be filled first. Most branches work on BaseActivity.lastActivity, the
 * shared current screen, and several set static fields on a target activity before starting it.
 */
package app.bankrequest;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import mob.banking.android.R;

import app.alert.MessageRunnable;
import encoding.Base64Util;
import app.imageloader.UiTaskRunnable;
import app.message.AccountListMessage;
import app.message.AccountListReply;
import app.message.AccountListResponse;
import app.message.BankCodeResponse;
import app.message.CardListMessage;
import app.message.ChequeBookListResponse;
import app.message.ConditionalSingleReply;
import app.message.ConditionalValueReply;
import app.message.ItemListReply;
import app.message.MessageBaseResponse;
import app.message.MessageResponse;
import app.message.InstallmentResponse2;
import app.message.PayeeListMessage;
import app.message.RecordListResponse;
import app.message.ReauthenticationReply;
import app.message.ResultStatusMessage;
import app.message.SafeTextResponse;
import app.message.SessionListResponse;
import app.message.SimpleResponse;
import app.message.SingleValueReply;
import app.message.SplitRequestBase;
import app.message.StatusResponse;
import app.message.StringPairMessage;
import app.message.TransactionListResponse2;
import app.message.TransactionResponse;
import app.message.ValueResponse;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import app.dialog2.AppAlertDialog;
import app.banking.model.PridaVikInfo;
import app.ui.UiActionRunnable;

import mobile.banking.activity.BackgroundTask;
import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.PelmeLiaRunnable;
import mobile.banking.activity.ActiveDevicesActivity;
import mobile.banking.activity.ActiveSessionsActivity;
import mobile.banking.activity.AddLoanActivity;
import mobile.banking.activity.PelmeLiaListMBSActivity;
import mobile.banking.activity.CreditCardReportActivity;
import mobile.banking.activity.CreditCardReportResultActivity;
import mobile.banking.activity.TaldeTroReportActivity;
import mobile.banking.activity.DispatchRunnable;
import mobile.banking.activity.TransactionReportActivity;
import mobile.banking.activity.InstallmentListActivity;
import mobile.banking.activity.LoanInfoActivity;
import mobile.banking.activity.LoanListActivity2;
import mobile.banking.activity.PridaVikActivity;
import mobile.banking.activity.PayInstallmentActivity2;
import mobile.banking.activity.PayaListResultActivity;
import mobile.banking.activity.PeriodicTransferListActivity;
import mobile.banking.activity.SatnaListResultActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.EncryptedRecord;
import mobile.banking.session.LoanDetail;
import mobile.banking.session.NullableTransactionRecord;
import mobile.banking.session.SessionState;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.AppUtils;
import mobile.banking.util.AppHelper;
import mobile.banking.viewmodel.CoroutineHelper;
import mobile.banking.viewmodel.EnumEntriesHelper;
import mobile.banking.viewmodel.RequestCallbacks;

/**
 * Kind codes 0 to 28 each pick a reply format and a handler; any other value uses the
 * SimpleResponse default in createResponse and getAlternateMessage, and the inherited behaviour in
 * the other overrides.
 */
public class ResponseHandler extends SimpleBankRequest {

    /**
     * Selector read by every override; it is set only in the constructor.
     */
    public final int kind;

    /**
     * Unlike EntityResponseHandler, no fixed code is passed up; codeBase only sets kind.
     */
    public ResponseHandler(int requestCode, int codeBase, byte[] payload) {
        super(requestCode, payload);
        kind = codeBase;
    }

    @Override
    public final SplitRequestBase createResponse(byte[] payload) {
        switch (kind) {
            case 0: {
                String responseData = new String(payload);
                return new SessionListResponse(responseData);
            }
            case 1: {
                String responseData = new String(payload);
                return new ChequeBookListResponse(responseData);
            }
            case 2: {
                String responseData = new String(payload);
                return new TransactionListResponse2(responseData);
            }
            case 3: {
                String decoded = Base64Util.decode(payload);
                // Kinds 3 and 5 share ResultStatusMessage and differ only in the second argument,
                // 2 here against 4 in kind 5.
                return new ResultStatusMessage(decoded, 2);
            }
            case 4: {
                String decoded = Base64Util.decode(payload);
                // ReauthenticationReply is built by four kinds with arguments 9, 11, 12 and 13;
                // only this kind and kind 27 decode Base64 first.
                return new ReauthenticationReply(decoded, 9);
            }
            case 5: {
                String decoded = Base64Util.decode(payload);
                return new ResultStatusMessage(decoded, 4);
            }
            case 6: {
                String responseData = new String(payload);
                return new InstallmentResponse2(responseData);
            }
            case 7: {
                String decoded = Base64Util.decode(payload);
                return new AccountListReply(decoded, 0);
            }
            case 8: {
                String decoded = Base64Util.decode(payload);
                return new ConditionalSingleReply(decoded);
            }
            case 9: {
                String decoded = Base64Util.decode(payload);
                return new ItemListReply(decoded);
            }
            case 10: {
                String decoded = Base64Util.decode(payload);
                return new StringPairMessage(decoded);
            }
            case 11: {
                String decoded = Base64Util.decode(payload);
                return new CardListMessage(decoded);
            }
            case 12: {
                String decoded = Base64Util.decode(payload);
                return new RecordListResponse(decoded);
            }
            case 13: {
                String decoded = Base64Util.decode(payload);
                // Same reply type as kind 10. The two kinds differ only in what
                // getAlternateMessage does with the primary and secondary values.
                return new StringPairMessage(decoded);
            }
            case 14: {
                String decoded = Base64Util.decode(payload);
                return new ValueResponse(decoded);
            }
            case 15: {
                String responseData = new String(payload);
                return new StatusResponse(responseData);
            }
            case 16: {
                String decoded = Base64Util.decode(payload);
                return new BankCodeResponse(decoded);
            }
            case 17: {
                String decoded = Base64Util.decode(payload);
                return new TransactionResponse(decoded);
            }
            case 18: {
                String decoded = Base64Util.decode(payload);
                return new MessageBaseResponse(decoded);
            }
            case 19: {
                String decoded = Base64Util.decode(payload);
                return new MessageResponse(decoded);
            }
            case 20: {
                String decoded = Base64Util.decode(payload);
                return new ConditionalValueReply(decoded);
            }
            case 21: {
                String responseData = new String(payload);
                return new AccountListMessage(responseData);
            }
            case 22: {
                String responseData = new String(payload);
                return new SafeTextResponse(responseData);
            }
            case 23: {
                String responseData = new String(payload);
                return new ReauthenticationReply(responseData, 11);
            }
            case 24: {
                String responseData = new String(payload);
                return new AccountListResponse(responseData);
            }
            case 25: {
                String responseData = new String(payload);
                return new ReauthenticationReply(responseData, 12);
            }
            case 26: {
                String responseData = new String(payload);
                return new SingleValueReply(responseData);
            }
            case 27: {
                String responseData = Base64Util.decode(payload);
                return new ReauthenticationReply(responseData, 13);
            }
            case 28: {
                String responseData = new String(payload);
                return new PayeeListMessage(responseData);
            }
            // Any unlisted kind, including negative ones, parses as SimpleResponse, which is the
            // type the default branch of getAlternateMessage casts to.
            default: {
                String responseData = new String(payload);
                return new SimpleResponse(responseData);
            }
        }
    }

    @Override
    public final String getAlternateMessage() {
        // Locals
        Intent intent;
        switch (kind) {
            case 0:
                try {
                    // Locals
                    LocalBroadcastManager localBroadcastManager;
                    // The broadcast goes through LocalBroadcastManager, so only receivers
                    // registered in this process for actionReceivedChequeBookList get it. Any
                    // exception, including a failed cast, is swallowed and the method still
                    // returns an empty string.
                    SessionListResponse response = (SessionListResponse) this.response;
                    // broadcast the cheque book request info
                    localBroadcastManager = LocalBroadcastManager.getInstance(MobileApplication.instance);
                    intent = new Intent();
                    intent.setAction("actionReceivedChequeBookList");
                    intent.putExtra("cheque_book_request_info", response.sessions);
                    localBroadcastManager.sendBroadcast(intent);
                } catch (Exception e) {
                    e.getMessage();
                }
                return "";
            case 1:
                try {
                    // If the cheque-book list screen is already in front, its list is refilled in
                    // place and the view is refreshed through PelmeLiaRunnable. Otherwise that
                    // screen is started with the list as an extra. When lastActivity is null
                    // nothing happens.
                    ChequeBookListResponse response = (ChequeBookListResponse) this.response;
                    if (BaseActivity.lastActivity != null) {
                        if (BaseActivity.lastActivity instanceof PelmeLiaListMBSActivity) {
                            PelmeLiaListMBSActivity activity;
                            // this.entity.amountText carries the filter flag as text; a blank
                            // value leaves the activity's filter state untouched, and any text
                            // other than "true" (ignoring case) counts as false and clears the
                            // filter fields.
                            String value = this.entity.amountText;
                            if (!AppHelper.isBlank(value)) {
                                activity = (PelmeLiaListMBSActivity) BaseActivity.lastActivity;
                                boolean filterSelected = Boolean.parseBoolean(value);
                                if (!filterSelected) {
                                    activity.clearFilterFields();
                                }
                                PelmeLiaListMBSActivity.filterSelected = filterSelected;
                            }
                            // add to items
                            activity = (PelmeLiaListMBSActivity) BaseActivity.lastActivity;
                            ArrayList data = response.chequeBooks;
                            // Clearing and refilling keeps the same list object that the screen
                            // already holds. A null list is created before the addAll.
                            if (activity.chequeBookInfos != null) {
                                activity.chequeBookInfos.clear();
                            } else {
                                activity.chequeBookInfos = new ArrayList<>();
                            }
                            activity.chequeBookInfos.addAll(data);
                            activity = (PelmeLiaListMBSActivity) BaseActivity.lastActivity;
                            // The list is changed on the calling thread; only the view refresh
                            // goes through runOnUiThread.
                            activity.runOnUiThread(new PelmeLiaRunnable(activity, 0));
                        } else {
                            intent = new Intent(BaseActivity.lastActivity, PelmeLiaListMBSActivity.class);
                            intent.putExtra("cheque_book_info", response.chequeBooks);
                            BaseActivity.lastActivity.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }

                return "";
            case 2: {
                // Results are shown only when the credit card report screen is current; from any
                // other screen this reply is dropped without a message.
                TransactionListResponse2 response = (TransactionListResponse2) this.response;

                if (BaseActivity.lastActivity != null && BaseActivity.lastActivity instanceof CreditCardReportActivity) {
                    intent = new Intent(BaseActivity.lastActivity, CreditCardReportResultActivity.class);
                    intent.putExtra("credit_card_report_result", response.items);
                    BaseActivity.lastActivity.startActivity(intent);
                }
                return "";
            }
            case 3:
                // this.entity.amountText holds the card number here; it starts the OTP timer
                // and its broadcast, and picks the bank-specific alert. A null or empty value
                // gives the generic alert with no timer.
                String cardNumber = this.entity.amountText;
                if (cardNumber != null && cardNumber.length() > 0) {
                    AppHelper.startOtpTimer(cardNumber);
                    AppHelper.sendStartOtpTimerBroadcast(cardNumber);
                    String bankName = BankingUtils.getBankName(cardNumber);
                    // The bank name is compared with the localized bin_unknown text, so a card
                    // whose lookup gives that text gets the same generic alert as a null name.
                    // lastActivity must be non-null in this branch.
                    if (bankName == null || bankName.equals(BaseActivity.lastActivity.getString(R.string.bin_unknown))) {
                        return BaseActivity.lastActivity.getString(R.string.card_Pin2_OTP_Alert0);
                    } else {
                        return String.format(BaseActivity.lastActivity.getString(R.string.card_Pin2_OTP_Alert1), bankName);
                    }
                } else {
                    return BaseActivity.lastActivity.getString(R.string.card_Pin2_OTP_Alert0);
                }
            case 4:
                try {
                    // Kinds 4 and 5 post BackgroundTask with codes 5 and 6, and only when
                    // ActiveDevicesActivity or ActiveSessionsActivity respectively is current.
                    if (BaseActivity.lastActivity instanceof ActiveDevicesActivity) {
                        BaseActivity.lastActivity.runOnUiThread(new BackgroundTask(this, 5));
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }
                return "";
            case 5:
                if (BaseActivity.lastActivity instanceof ActiveSessionsActivity) {
                    BaseActivity.lastActivity.runOnUiThread(new BackgroundTask(this, 6));
                }
                return "";
            case 6:
                // Locals
                InstallmentResponse2 installmentResponse = (InstallmentResponse2) response;

                // InstallmentListActivity.enabled picks the target. It is either the installment
                // list, or the pay screen, which also receives the stored sessionLoan. Both
                // targets get the same LoanDetail built from the reply, and lastActivity must be
                // non-null.
                if (InstallmentListActivity.enabled) {
                    intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), InstallmentListActivity.class);
                } else {
                    intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), PayInstallmentActivity2.class);
                    intent.putExtra("loan", InstallmentListActivity.sessionLoan);
                }

                // fill loan info
                LoanDetail loanDetail = new LoanDetail();
                loanDetail.setCurrency(installmentResponse.currency);
                loanDetail.setAccountNumber(installmentResponse.accountNumber);
                loanDetail.setStartDate(installmentResponse.startDate);
                loanDetail.setEndDate(installmentResponse.endDate);
                loanDetail.setInstallments(installmentResponse.installments);

                intent.putExtra("loan_detail", loanDetail);
                BaseActivity.lastActivity.startActivity(intent);

                return "";
            case 7:
                // The success reply is passed whole to the shared account-list callback; the
                // matching error path is kind 7 in finishInput.
                RequestCallbacks.getAccountListCallback().onSuccess(this.response);
                return "";
            case 8:
                // Locals
                ConditionalSingleReply conditionalSingleReply = (ConditionalSingleReply) response;
                if (BaseActivity.lastActivity != null) {
                    // The reply value is formatted by AppUtils.formatNegativeWithCommas and placed
                    // into the investment_alert text. The dialog appears only when a screen is
                    // current.
                    String amount = AppUtils.formatNegativeWithCommas(conditionalSingleReply.value);
                    String investmentAlert = String.format(BaseActivity.lastActivity.getString(R.string.investment_alert), amount);
                    ((BaseActivity) BaseActivity.lastActivity).showMessage(BaseActivity.lastActivity.getString(R.string.investment), investmentAlert, true, false);
                }
                return "";
            case 9:
                RequestCallbacks.getItemListCallback().onSuccess(this.response);
                return "";
            case 10:
                // Locals
                StringPairMessage message = (StringPairMessage) response;
                // When the loan info screen is current and the user is not logged in, the primary
                // value is passed to preserveHydratedLoanIfNeeded before the UI task with code 24
                // is posted. The post needs lastActivity to be non-null.
                if ((BaseActivity.lastActivity instanceof LoanInfoActivity)&& !AppUtils.isLoggedIn()) {
                    ((LoanInfoActivity) BaseActivity.lastActivity).preserveHydratedLoanIfNeeded(message.primaryValue);
                }
                BaseActivity.lastActivity.runOnUiThread(new UiTaskRunnable(message, 24));

                return "";
            case 11:
                CardListMessage loanList = (CardListMessage) this.response;

                // Each card entry is cast to NullableTransactionRecord and put in
                // SessionState.requestCache under its rank, so a later entry with the same rank
                // replaces an earlier one. This loop does not clear the cache first.
                for (int i = 0; i < loanList.cards.size(); i++) {
                    NullableTransactionRecord loanItem = (NullableTransactionRecord) loanList.cards.elementAt(i);
                    SessionState.requestCache.put(loanItem.rank, loanItem);
                }

                // The list screen gets the same map object, not a copy, so later changes to
                // requestCache are visible through loanTable.
                LoanListActivity2.loanTable = SessionState.requestCache;

                // When the loan list is not current, only its needsRefresh flag is set. The
                // records of kind 11 are kept only in the cache because persist skips storing
                // them.
                if (BaseActivity.lastActivity instanceof LoanListActivity2) {
                    BaseActivity.lastActivity.runOnUiThread(new UiActionRunnable(3));
                } else {
                    LoanListActivity2.needsRefresh = true;
                }

                return "";
            case 12:
                RequestCallbacks.getRecordListCallback().onSuccess(this.response);
                return "";
            case 13:
                // The status and its description are read here and passed to DispatchRunnable with
                // the description first; nothing is posted unless AddLoanActivity is current.
                StringPairMessage addLoanReply = (StringPairMessage) this.response;
                String status = addLoanReply.primaryValue;
                String statusDesc = addLoanReply.secondaryValue;
                if (BaseActivity.lastActivity instanceof AddLoanActivity) {
                    AddLoanActivity activity = (AddLoanActivity) BaseActivity.lastActivity;
                    activity.runOnUiThread(new DispatchRunnable(activity, statusDesc, status, 0));
                }
                return "";
            case 14:
                // show result
                // Locals
                String[] loanInfo = this.entity.amountText.split("#");
                PridaVikInfo pridaVikInfo = new PridaVikInfo();
                Intent pridaVikIntent = new Intent(BaseActivity.lastActivity, PridaVikActivity.class);
                if (loanInfo.length > 0)
                    pridaVikInfo.setLoanNumber(loanInfo[0]);
                if (loanInfo.length > 1) {
                    String secondPart = loanInfo[1];
                }
                ValueResponse valueResponse = (ValueResponse) this.response;
                pridaVikInfo.setSettlementValue(valueResponse.value);
                pridaVikIntent.putExtra("loan_settlement", pridaVikInfo);
                BaseActivity.lastActivity.startActivity(pridaVikIntent);
                return "";
            // Kinds 15 and 16 break out of the switch and return the empty string at the end of
            // the method.
            case 15:
                break;
            case 16:
                // For kinds 16 to 19, exceptions thrown by the callback are swallowed, so the
                // request still ends with an empty message.
                try {
                    RequestCallbacks.getBankCodeCallback().onSuccess(this.response);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            case 17:
                try {
                    RequestCallbacks.getTransactionCallback().onSuccess(this.response);
                } catch (Exception e) {
                    e.getMessage();
                }
                return "";
            case 18:
                try {
                    RequestCallbacks.getMessageCallback().onSuccess(this.response);
                } catch (Exception e) {
                    e.getMessage();
                }
                return "";
            case 19:
                try {
                    RequestCallbacks.getPendingAction().onSuccess(this.response);
                } catch (Exception e) {
                    e.getMessage();
                }
                return "";
            case 20:
                // Locals
                ConditionalValueReply conditionalValueReply = (ConditionalValueReply) response;
                // The UI task with code 26 is posted only when a screen is current; otherwise the
                // reply is dropped.
                if (BaseActivity.lastActivity != null)
                    BaseActivity.lastActivity.runOnUiThread(new UiTaskRunnable(conditionalValueReply, 26));
                return "";
            case 21:
                // Locals
                AccountListMessage accountList = (AccountListMessage) this.response;
                // The account list is handed over through a static field on PayaListResultActivity
                // instead of the intent, so it must be set before startActivity. Kinds 24 and 28
                // follow the same pattern.
                PayaListResultActivity.resultItems = accountList.accounts;
                // get local intent
                Intent localIntent = new Intent(BaseActivity.lastActivity.getApplicationContext(), PayaListResultActivity.class);
                BaseActivity.lastActivity.startActivity(localIntent);
                return "";
            case 22:
                // Returns the reply value directly; if the cast throws, the empty param is
                // returned instead.
                String param = "";
                try {
                    SafeTextResponse safeTextResponse = (SafeTextResponse) this.response;
                    return safeTextResponse.value;
                } catch (Exception ex) {
                    ex.getMessage();
                }
                return param;
            case 23:
                // Returns a fixed resource string without reading the parsed reply; lastActivity
                // must be non-null.
                return BaseActivity.lastActivity.getString(R.string.periodic_alert_1);
            case 24:
                // Locals
                AccountListResponse items = (AccountListResponse) this.response;
                // The transfer list is shared through a static field before
                // openPeriodicTransferList starts the screen that reads it.
                PeriodicTransferListActivity.transferList = items.accounts;
                openPeriodicTransferList();
                return "";
            case 25:
                if (BaseActivity.lastActivity != null) {
                    if( BaseActivity.lastActivity instanceof PelmeLiaListMBSActivity) {
                        // this.entity.amountText must hold an integer serial here; other text
                        // throws NumberFormatException, which is not caught.
                        int serial = Integer.valueOf(this.entity.amountText);
                        PelmeLiaListMBSActivity activity = (PelmeLiaListMBSActivity) BaseActivity.lastActivity;
                        // The UI task runs only when the screen already holds a cheque-book list.
                        if (activity.chequeBookInfos != null)
                            activity.runOnUiThread(new com.google.android.material.navigation.d_2(activity, serial, 1));
                    }
                }
                // The alert text is returned whether or not the screen matched, and it is read
                // from the application instance, so it does not depend on lastActivity.
                return MobileApplication.instance.getString(R.string.cheque_Alert21);
            case 26:
                try {
                    // Locals
                    SingleValueReply singleValueResponse = (SingleValueReply) response;
                    // A value of exactly "1" clears noteOne, registers the record again, sets the
                    // reauthentication flag for the current user and closes the screen. Any other
                    // value posts MessageRunnable(5). A null value throws inside the outer try,
                    // which swallows it.
                    if (singleValueResponse.value.equals("1")) {
                        EncryptedRecord.getInstance(false).noteOne = "";
                        EncryptedRecord.registerInstance(false);
                        // %S upper-cases the inserted name, so user name "abc" gives the key
                        // reauthentication_needed_for_ABC. Any code that reads this flag must
                        // build the key the same way.
                        AppHelper.putPrefBoolean(String.format("reauthentication_needed_for_%S", SessionState.userName), true);
                        try {
                            BaseActivity.lastActivity.finish();
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    } else {
                        BaseActivity.lastActivity.runOnUiThread(new MessageRunnable(5));
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }
                return "";
            case 27:
                // Locals
                String iban = this.entity.amountText;
                // amountText is read as the IBAN. If the transaction report screen is current and
                // has a binding, its open AppAlertDialog is dismissed first; a failed dismiss is
                // swallowed.
                if (BaseActivity.lastActivity != null && BaseActivity.lastActivity instanceof TaldeTroReportActivity) {
                    TransactionReportActivity transactionReportActivity = (TaldeTroReportActivity) BaseActivity.lastActivity;
                    try {
                        if (transactionReportActivity.binding != null) {
                            ((AppAlertDialog) transactionReportActivity.binding.auxiliary).dismiss();
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                // Only the digits of the IBAN go into the share message. lastActivity must be
                // non-null here even when the check above failed.
                return String.format(BaseActivity.lastActivity.getString(R.string.deposit_share_sms_msg), AppUtils.digitsOnly(iban));
            case 28:
                // Locals
                PayeeListMessage payeeList = (PayeeListMessage) this.response;
                // Same static hand-off as kind 21, using SatnaListResultActivity.satnaItems.
                SatnaListResultActivity.satnaItems = payeeList.payees;
                // get local intent
                Intent satnaIntent = new Intent(BaseActivity.lastActivity.getApplicationContext(), SatnaListResultActivity.class);
                BaseActivity.lastActivity.startActivity(satnaIntent);
                return "";
            default:
                // Locals
                SimpleResponse simpleResponse = (SimpleResponse) this.response;
                return BaseActivity.lastActivity.getString(R.string.satna_alert_3) + "\n"
                        + BaseActivity.lastActivity.getString(R.string.satna_referenceNumber) + simpleResponse.value;
        }
        // Reached only from kinds 15 and 16, which break instead of returning.
        return "";
    }

    @Override
    public ReportManager2 getStore() {
        switch (kind) {
            case 15:
                return ReportManagerProvider.getInstance().defaultRecord;
            default:
                return super.getStore();
        }
    }

    @Override
    public Class getEntityClass() {
        switch (kind) {
            case 15:
                return ReportRecordEntity.class;
            default:
                return super.getEntityClass();
        }
    }

    @Override
    public void persist(ReportManager2 store) {
        switch (kind) {
            case 11:
                return;
            default:
                super.persist(store);
        }
    }

    @Override
    public String execute() {
        switch (kind) {
            case 3:
                this.response = this.createResponse(this.payload);
                DestinationContentFactory.onResponseReceived();
                return this.getResultMessage();
            default:
                return super.execute();
        }
    }

    @Override
    public String formatNumber(String input) {
        switch (kind) {
            case 6:
                return EnumEntriesHelper.getErrorMessage(input);
            case 21:
                return EnumEntriesHelper.getErrorMessage(input);
            case 24:
                return EnumEntriesHelper.getErrorMessage(input);
            case 28:
                return EnumEntriesHelper.getErrorMessage(input);
            default:
                return super.formatNumber(input);
        }
    }

    /**
     * Builds the failure message; kinds backed by a RequestCallbacks callback report the error there and
     * return an empty string so nothing else is shown.
     */
    @Override
    public String finishInput() {
        switch (kind) {
            case 3:
                // The result code is mapped whether it is numeric or not.
                String reference = this.response.resultCode;
                return EnumEntriesHelper.getErrorMessage(reference);
            case 6:
                String code = this.response.resultCode;
                // Numeric codes are looked up as error messages and other codes are shown as raw
                // text, so "12" is mapped but "timeout" is returned unchanged. Kinds 21, 24 and 28
                // use the same rule.
                if (AppUtils.isNumeric(code)) {
                    return EnumEntriesHelper.getErrorMessage(code);
                } else {
                    return code;
                }
            case 7:
                String result = super.finishInput();
                RequestCallbacks.getAccountListCallback().onError(result);
                return "";
            case 9:
                String str = super.finishInput();
                RequestCallbacks.getItemListCallback().onError(str);
                return "";
            case 11: {
                String msg = super.finishInput();
                // Locals
                String finalMsg;

                // The inherited message is always saved in LoanListActivity2.pendingRequest.
                // Result code "13" posts UiActionRunnable(2) and returns empty; any other code
                // posts UiActionRunnable(1) and returns the message. isMeaningful runs before
                // equals, so a missing code goes to the else path.
                if (AppUtils.isMeaningful(this.response.resultCode) && this.response.resultCode.equals("13")) {
                    try {
                        LoanListActivity2.pendingRequest = msg;
                        if (BaseActivity.lastActivity instanceof LoanListActivity2)
                            BaseActivity.lastActivity.runOnUiThread(new UiActionRunnable(2));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                } else {
                    try {
                        LoanListActivity2.pendingRequest = msg;

                        if (BaseActivity.lastActivity instanceof LoanListActivity2)
                            BaseActivity.lastActivity.runOnUiThread(new UiActionRunnable(1));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                if (AppUtils.isMeaningful(this.response.resultCode) && this.response.resultCode.equals("13"))
                    finalMsg = "";
                else
                    finalMsg = msg;
                return finalMsg;
            }
            case 12: {
                String response = super.finishInput();
                RequestCallbacks.getRecordListCallback().onError(response);
                return "";
            }
            case 13:
                // Resets the add-loan screen's progress before the inherited failure text is
                // returned.
                if (BaseActivity.lastActivity instanceof AddLoanActivity) {
                    AddLoanActivity addLoanActivity = (AddLoanActivity) BaseActivity.lastActivity;
                    addLoanActivity.resetCardNameProgress();
                }
                return super.finishInput();
            case 15:
                // Kind 15 reports no failure text at all.
                return "";
            case 16: {
                String response = super.finishInput();
                RequestCallbacks.getBankCodeCallback().onError(response);
                return "";
            }
            case 17:
                // Unlike the other callback kinds, this one passes the reply's transactionInfo
                // instead of the inherited failure text.
                TransactionResponse respFinish = (TransactionResponse) this.response;
                RequestCallbacks.getTransactionCallback().onError(respFinish.transactionInfo);
                return "";
            case 18:
                String message18 = super.finishInput();
                RequestCallbacks.getMessageCallback().onError(message18);
                return "";
            case 19:
                // Locals
                String result19 = this.response.resultCode;
                String reply = "";

                // Code 113 passes message2 from the reply. Any other code, including a non-numeric
                // one, passes the inherited failure text; the callback always receives something
                // and the method returns empty.
                if (AppUtils.isNumeric(result19) && result19.equals(String.valueOf(113)))
                    reply = ((MessageResponse) this.response).message2;
                else
                    reply = super.finishInput();

                RequestCallbacks.getPendingAction().onError(reply);
                return "";
            case 21:
                String msg21 = this.response.resultCode;
                if (AppUtils.isNumeric(msg21)) {
                    return EnumEntriesHelper.getErrorMessage(msg21);
                } else {
                    return msg21;
                }
            case 24:
                String msg24 = this.response.resultCode;
                if (AppUtils.isNumeric(msg24)) {
                    return EnumEntriesHelper.getErrorMessage(msg24);
                } else {
                    return msg24;
                }
            case 27:
                // When the transaction report screen is current, the mapped error goes to its
                // binding and an empty string is returned, so the text appears only once. On other
                // screens the mapped text is returned.
                String message = EnumEntriesHelper.getErrorMessage(this.response.resultCode);
                if (BaseActivity.lastActivity instanceof TaldeTroReportActivity) {
                    TransactionReportActivity tframe = (TaldeTroReportActivity) BaseActivity.lastActivity;
                    try {
                        if (tframe.binding != null)
                            tframe.binding.showError(message);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    message = "";
                }
                return message;
            case 28:
                String msg28 = this.response.resultCode;
                if (AppUtils.isNumeric(msg28)) {
                    return EnumEntriesHelper.getErrorMessage(msg28);
                } else {
                    return msg28;
                }
            default:
                return super.finishInput();
        }
    }

    /**
     * open periodic transfer list
     */
    public void openPeriodicTransferList() {
        // get local intent
        Intent intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), PeriodicTransferListActivity.class);
        // Starts from the application context of lastActivity, which must be non-null. The list
        // reaches the screen through the static transferList set in kind 24.
        BaseActivity.lastActivity.startActivity(intent);
    }

    private final void discardResult(ReportManager2 store) {
    }
}

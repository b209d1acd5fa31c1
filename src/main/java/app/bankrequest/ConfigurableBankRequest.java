/*
 * Handles two kinds of reply chosen by variant. A non-zero variant works on a stored record: it
 * finds the ReportRecordEntity for code in the default record store and parses the payload text as
 * a LoginResponse. On success it either lists the returned accounts or updates a stored transfer
 * record, then saves. Variant 0 keeps no record: when no password is stored it combines the
 * payload with getRequestBytes to build a SessionResponse, and on success moves from the card
 * activation screens to first-time password entry. Failures come back as text for non-zero
 * variants and as an error dialog for variant 0.
 */
package app.bankrequest;

import android.app.Activity;
import android.content.Intent;

import com.google.crypto.tink.shaded.protobuf.w1_2;

import mob.banking.android.R;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.CardActivationCodeConfirmActivity;
import mobile.banking.activity.CardActivationRequestActivity;
import mobile.banking.activity.CardPasswordFirstTimeActivity;
import mobile.banking.activity.TaldeTroReportActivity;
import mobile.banking.activity.PolListResultActivity;
import mobile.banking.entity.EncryptedRecord;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.entity.TransferRecord;
import mobile.banking.util.AppUtils;
import mobile.banking.viewmodel.CoroutineHelper;
import mobile.banking.viewmodel.EnumEntriesHelper;

import app.actions.StringHelpers;
import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import app.message.LoginResponse;
import app.message.SessionResponse;
import app.message.SplitRequestBase;
import app.report3.ReportManager;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

public class ConfigurableBankRequest extends AbstractBankRequest {
    /**
     * Zero selects the session path; every other value selects the stored-record path in each
     * method that tests it.
     */
    public final int variant;

    public ConfigurableBankRequest(int i, int i2, byte[] bArr) {
        super(i, bArr);
        this.variant = i2;
    }

    @Override
    public final SplitRequestBase createResponse(byte[] bArr) {
        if (this.variant != 0) {
            return new LoginResponse(new String(bArr));
        }
        return new SessionResponse(new String(bArr));
    }

    @Override
    public final Class getEntityClass() {
        if (this.variant != 0) {
            return ReportRecordEntity.class;
        }
        // Variant 0 has no entity class or store because its execute neither reads nor saves a
        // record.
        return null;
    }

    @Override
    public final ReportManager2 getStore() {
        if (this.variant != 0) {
            return ReportManagerProvider.getInstance().defaultRecord;
        }
        return null;
    }

    @Override
    public final void persist(ReportManager2 reportManager2) {
        if (this.variant != 0) {
            reportManager2.save(this.entity);
        }
    }

    private final void persistStore(ReportManager2 reportManager2) {
    }

    @Override
    public String getAlternateMessage() {
        if (this.variant != 0) {
            // fillEntity receives the response token as the date and the reply text as the time,
            // so the date fields change only when the token has three '/'-separated parts.
            fillEntity(this.entity, this.response.getToken(), this.response.getReplyText());
            LoginResponse loginResponse = (LoginResponse) this.response;
            try {
                String str = this.entity.amountText;
                // When amountText is exactly "1", the accounts go to PolListResultActivity through
                // its static field. Any other text is passed whole to handleResponseStatus. A null
                // amountText throws and is swallowed, leaving the result "".
                if (str.equals("1")) {
                    PolListResultActivity.pendingList = loginResponse.accounts;
                    Intent intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), PolListResultActivity.class);
                    BaseActivity.lastActivity.startActivity(intent);
                } else {
                    handleResponseStatus(loginResponse, str);
                }
            } catch (Exception e) {
                e.getMessage();
            }
            return "";
        }
        Activity activity = BaseActivity.lastActivity;
        // The reply is cached and the screen switched only from a card activation request or
        // confirm screen; elsewhere success just returns "". finish is called on the current
        // screen before it starts the password screen.
        if (activity != null && (activity instanceof CardActivationRequestActivity || (activity instanceof CardActivationCodeConfirmActivity))) {
            EncryptedRecord.cachedToken = ((SessionResponse) this.response).reply;
            Intent intent2 = new Intent(BaseActivity.lastActivity, CardPasswordFirstTimeActivity.class);
            BaseActivity.lastActivity.finish();
            BaseActivity.lastActivity.startActivity(intent2);
        }
        return "";
    }

    @Override
    public final String execute() throws org.bouncycastle.crypto.InvalidCipherTextException {
        if (this.variant != 0) {
            ReportManager reportManager = ReportManagerProvider.getInstance().defaultRecord;
            this.entity = (TransactionRecord) reportManager.findFirst(this.code, ReportRecordEntity.class);
            TransactionRecord transactionRecord = this.entity;
            if (transactionRecord != null) {
                this.response = createResponse(this.payload);
                dismissActivity();
                String resultMessage = getResultMessage();
                reportManager.save(this.entity);
                return resultMessage;
            }
            return "";
        } else if (EncryptedRecord.getInstance(true).password != null && EncryptedRecord.getInstance(true).password.length() != 0) {
            return "";
        } else {
            if (getRequestBytes() == null) {
                return "";
            }
            // Unlike the base execute, this path dismisses the dialog only after the response is
            // built.
            this.response = createResponse(w1_2.k(this.payload, getRequestBytes()));
            dismissActivity();
            return getResultMessage();
        }
    }

    @Override
    public MessageDialogBuilder newDialog() {
        if (this.variant != 0) {
            return super.newDialog();
        }
        return new MessageDialogBuilder(BaseActivity.lastActivity);
    }

    /**
     * Looks up the transfer record whose id follows '#'; with no '#', indexOf gives -1 and the
     * whole text is parsed as the id. The first account's label becomes its status code: "0" sets
     * status "S", and "1" or "3" set "F" and empty cachedDescription. For example, "x#12" with
     * label "3" leaves record 12 with status "F". The record is saved and shown in
     * TaldeTroReportActivity. Any failure, such as a non-numeric id, a missing record or an empty
     * account list, is swallowed and nothing opens.
     */
    public static void handleResponseStatus(LoginResponse loginResponse, String str) {
        try {
            // the text after '#' is the id of the stored transfer record
            String recordId = str.substring(str.indexOf("#") + 1);
            ReportManager reportManager = ReportManagerProvider.getInstance().transferRecord;
            TransferRecord transferRecord;
            synchronized (reportManager) {
                transferRecord = (TransferRecord) reportManager.findFirst(Integer.parseInt(recordId), TransferRecord.class);
            }
            transferRecord.statusCode = loginResponse.accounts.get(0).label;
            switch (transferRecord.statusCode) {
                case "0":
                    transferRecord.status = "S";
                    break;
                case "1":
                case "3":
                    transferRecord.status = "F";
                    break;
                default:
                    break;
            }
            String str3 = transferRecord.statusCode;
            if (str3.equals("1") || str3.equals("3")) {
                transferRecord.cachedDescription = "";
            }
            reportManager.save(transferRecord);
            Intent intent = new Intent(BaseActivity.lastActivity, TaldeTroReportActivity.class);
            intent.putExtra("report", transferRecord);
            BaseActivity.lastActivity.finish();
            BaseActivity.lastActivity.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public String getMessage() {
        if (this.variant != 0) {
            LoginResponse loginResponse = (LoginResponse) this.response;
            String str = loginResponse.resultCode;
            String str2 = loginResponse.message;
            // A numeric result code is formatted first. The message is appended on a new line
            // unless it is exactly "1". For example, code "5" with message "Rejected" gives the
            // formatted code, a newline, then "Rejected".
            if (AppUtils.isNumeric(str)) {
                str = CoroutineHelper.formatAmount(str);
            }
            return StringHelpers.joinTwoStrings(str, !str2.equals("1") ? "\n".concat(str2) : "");
        }
        MessageDialogBuilder newDialog = newDialog();
        AlertDialogParams alertDialogParams = newDialog.params;
        alertDialogParams.title = "";
        // Variant 0 maps the result code to text with EnumEntriesHelper.getErrorMessage and shows
        // it in a dialog, returning "" since the text is delivered there.
        alertDialogParams.message = EnumEntriesHelper.getErrorMessage(this.response.resultCode);
        newDialog.params.hasTitle = true;
        newDialog.setNeutralButtonRes(R.string.cmd_Ok, null);
        newDialog.showOnUiThread();
        return "";
    }

    /**
     * Source of the bytes that the variant-0 execute combines with the payload, here the iv held
     * by CardActivationRequestActivity; subclasses may override it.
     */
    public byte[] getRequestBytes() {
        return CardActivationRequestActivity.iv;
    }
}

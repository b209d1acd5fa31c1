/*
 * Shared transfer behaviour, branching on variant. With 0, persist fills the entity from the reply
 * token and text and saves it. The result path then sets status and amount and shows a
 * confirmation dialog. With 1, execute reloads the first stored record for this code and rebuilds
 * the response from the payload and the record's Base64 typeCode key. Persist then reacts to the
 * typed result instead of saving. Variants other than 0 return the result code as the message,
 * formatted when it is numeric.
 */
package app.bankrequest;

import android.text.SpannableString;
import android.util.Log;

import com.google.crypto.tink.shaded.protobuf.w1_2;

import mobile.banking.activity.ActionClickListener;
import mobile.banking.activity.BaseActivity;
import mobile.banking.entity.CardRecord;
import mobile.banking.entity.EncryptedRecord;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.viewmodel.AppContextHolder;
import mobile.banking.viewmodel.CoroutineHelper;
import mobile.banking.viewmodel.EnumEntriesHelper;

import app.message.TypedResponse;

import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

import app.codec.base64.Base64Codec;

// Abstract base for funds transfers — handles reply and reporting
public abstract class TransferRequestBase extends AbstractBankRequest {
    /**
     * persist, getMessage and finishInput single out 0; execute singles out 1.
     */
    public final int variant;

    public TransferRequestBase(int code, int variant, byte[] payload) {
        super(code, payload);
        this.variant = variant;
    }

    @Override
    public void persist(ReportManager2 reportStore) {
        switch (variant) {
            case 0:
                fillEntity(entity, response.getToken(), response.getReplyText());
                // clearToken runs before save, so whatever it removes is not written to the store.
                clearToken(entity);
                reportStore.save(entity);
                break;
            default:
                TypedResponse typedResponse = (TypedResponse) response;
                // Result "2" goes straight home. Result "3" first blanks the label on
                // EncryptedRecord.getInstance(false) and re-registers it. Otherwise a non-empty
                // resultCode becomes the session message.
                if (typedResponse.result.equals("2")) {
                    AppHelper.navigateToUserHome();
                } else if (typedResponse.result.equals("3")) {
                    EncryptedRecord hint = EncryptedRecord.getInstance(false);
                    hint.labelText = "";
                    EncryptedRecord.registerInstance(false);
                    AppHelper.navigateToUserHome();
                } else if (typedResponse.resultCode.length() > 0) {
                    SessionState.sessionMessage = typedResponse.resultCode;
                }
                break;
        }
    }

    @Override
    public Class getEntityClass() {
        return ReportRecordEntity.class;
    }

    @Override
    public ReportManager2 getStore() {
        return ReportManagerProvider.getInstance().defaultRecord;
    }

    @Override
    public String execute() throws org.bouncycastle.crypto.InvalidCipherTextException {
        switch (variant) {
            case 1:
                // reload the stored record and rebuild the reply from its key
                dismissActivity();
                ReportManager2 store = getStore();
                // With no stored record for this code, no response is built, nothing is persisted
                // and the message is empty.
                TransactionRecord record = (TransactionRecord) store.findFirst(code, getEntityClass());
                entity = record;
                String message;
                if (record != null) {
                    // typeCode is Base64-decoded into a key; payload and key go to w1_2.k, whose
                    // result createResponse parses.
                    byte[] key = Base64Codec.decode(record.typeCode);
                    response = createResponse(w1_2.k(payload, key));
                    message = getResultMessage();
                    // Since variant is 1 here, persist takes its typed-result branch, not the save
                    // branch.
                    persist(store);
                } else {
                    message = "";
                }
                return message;
            default:
                return super.execute();
        }
    }

    @Override
    public final String getMessage() {
        switch (variant) {
            case 0:
                // Requests other than BillPaymentRequest clear OTP timers for a CardRecord entity;
                // a failure is only logged, and finishInput runs either way.
                if(isPlainSubmit()) {
                    try {
                        if (entity instanceof CardRecord)
                            AppHelper.clearOtpTimers(((CardRecord) entity).cardNumber);
                    } catch (Exception e) {
                        Log.e(null, e.getMessage(), e);
                    }
                }
                return finishInput();
            default:
                return finishInput();
        }
    }

    public ActionClickListener createDialog() {
        // null is returned when the reply does not validate, and showConfirmation passes that null
        // on to showDialog.
        if (isValidRequest())
            return new ActionClickListener(4);
        return null;
    }

    public String formatNumber(String value) {
        return CoroutineHelper.formatAmount(value);
    }

    /**
     * Returns the code string used for validation
     */
    public String getCodeString() {
        // isValidRequest compares resultCode to this string, so only a result code of exactly "10"
        // passes.
        return String.valueOf(10);
    }

    public String finishInput() {
        switch (variant) {
            case 0:
                setStatus(response.resultCode);
                // For example, "2,500" becomes "2500".
                entity.amountText = response.resultCode.replaceAll(",", "");
                showConfirmation();
                return "";
            default:
                String amount = response.resultCode;
                // Non-numeric result codes are returned unchanged.
                if (AppUtils.isNumeric(amount)) {
                    amount = formatNumber(amount);
                }
                return amount;
        }
    }

    /**
     * Checks that the reply carries the expected code and that a phone number is pending.
     */
    public boolean isValidRequest() {
        // Each check runs only after the earlier ones pass, so equals is never reached with a null
        // response.
        boolean ok = (response != null);
        if (ok) {
            ok &= AppUtils.isMeaningful(response.resultCode);
        }
        if (ok) {
            ok &= response.resultCode.equals(getCodeString());
        }
        if (ok) {
            ok &= AppUtils.isMeaningful(SessionState.mobileNumber);
        }
        return ok;
    }

    public boolean isPlainSubmit() {
        return (!(this instanceof BillPaymentRequest));
    }

    /**
     * Shows the dialog with the reply message.
     */
    public void showConfirmation() {
        String amount = CoroutineHelper.formatCode(response.resultCode);
        // Both the formatted and the raw result codes go into the message, along with the fixed
        // number 10.
        SpannableString message = AppContextHolder.buildResultMessage(10, amount, response.resultCode);
        AppUtils.showDialog("", message, false,
                createDialog(), BaseActivity.lastActivity, true);
    }
}

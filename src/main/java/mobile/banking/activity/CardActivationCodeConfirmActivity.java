/*
 * Confirms a card activation code using the mobile number held in
 * CardActivationCodeRequestActivity's static field, and treats the session as missing when that
 * number is null or empty. setMessage fills a SimpleRequest with the typed code, the device id and
 * a fresh random session value. On success the dialog is dismissed and a success alert shown. No
 * report record or report manager is kept, expiry is not checked, and code auto-read is on.
 */
package mobile.banking.activity;

import app.codec.base64.Base64Codec;
import app.message.SignedRequest;
import app.message.SimpleRequest;
import app.report3.ReportManager2;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.util.AppUtils;

public class CardActivationCodeConfirmActivity extends ActivationCodeConfirmBaseActivity {

    @Override
    public final String checkPolicy() {
        // Returns the base policy result, or null if the base check throws.
        try {
            return super.checkPolicy();
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    @Override
    public final boolean checkExpiration() {
        return false;
    }

    @Override
    public final boolean checkSessionNull() {
        return CardActivationCodeRequestActivity.mobileNumber == null || CardActivationCodeRequestActivity.mobileNumber.length() == 0;
    }

    @Override
    public final void initForm() {
        super.initForm();

        try {
            mobileNumber = CardActivationCodeRequestActivity.mobileNumber;
            numberMasked = false;
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void handleSendSuccess() {
        try {
            dismissDialog(false);
            showSuccessAlert();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final boolean shouldAutoRead() {
        return true;
    }

    @Override
    public final void setMessage() {
        try {
            ((SimpleRequest) transactionMessage).customer = codeInput.getText().toString();
            ((SimpleRequest) transactionMessage).sequence2 = AppUtils.getDeviceId();
            // Creates 16 random bytes with Tink, stores them in CardActivationRequestActivity.iv
            // and sends their Base64 form as the request session; each call replaces the stored
            // value.
            byte[] key = CardActivationRequestActivity.iv = com.google.crypto.tink.subtle.Random.randBytes(16);
            ((SimpleRequest) transactionMessage).session = new String(Base64Codec.encode(16, key));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void setReport() {

    }

    @Override
    public final SignedRequest getMessage() {
        return new SimpleRequest();
    }

    @Override
    public final TransactionRecord getReport() {
        return null;
    }

    @Override
    public final ReportManager2 getReportManager() {
        return null;
    }

}

/*
 * One transaction class covers several request kinds, chosen by the type given to the constructor.
 * Each override switches on type, and a value with no case of its own gets the base behavior or
 * the default TransactionRequest. Types 0, 3 and 4 send ActionRequest 3, 4 and 5; 1 sends a
 * CodeRequest carrying a stored label; 2 sends an InquiryRequest; 5 sends a ModeRequest2(5). Type
 * 6 and any other value send the TransactionRequest, which only type 6 fills with device and user
 * details.
 */
package alerts;

import android.os.Build;

import mobile.banking.application.MobileApplication;
import mobile.banking.entity.EncryptedRecord;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.BootstrapTester;

import mobile.banking.activity.TransactionBaseActivity;

import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

import app.message.ActionRequest;
import app.message.CodeRequest;
import app.message.InquiryRequest;
import app.message.ModeRequest2;
import app.message.SignedRequest;
import app.message.TransactionRequest;

public final class ReportSendAction extends TransactionBaseActivity {
    public final int type;

    public ReportSendAction(int i) {
        this.type = i;
    }

    private final void reset() {
    }

    @Override
    public void doActionAfterSendSuccess() {
        // Type 3 skips the base after-success action; every other type runs it.
        switch (this.type) {
            case 3:
                break;
            default:
                super.doActionAfterSendSuccess();
                break;
        }
    }

    @Override
    public final String getActivityTitle() {
        // Every branch returns null, so the title never depends on type.
        switch (this.type) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final SignedRequest getMessage() {
        switch (this.type) {
            case 0:
                return new ActionRequest(3);
            case 1:
                CodeRequest codeRequest = new CodeRequest();
                codeRequest.type = 63;
                return codeRequest;
            case 2:
                InquiryRequest inquiryRequest = new InquiryRequest();
                inquiryRequest.type = 63;
                return inquiryRequest;
            case 3:
                return new ActionRequest(4);
            case 4:
                return new ActionRequest(5);
            case 5:
                return new ModeRequest2(5);
            default:
                // Reached by type 6 and by any value without its own case; setMessage adds the
                // extra fields only for 6.
                TransactionRequest transactionRequest2 = new TransactionRequest();
                transactionRequest2.type = 63;
                return transactionRequest2;
        }
    }

    @Override
    public TransactionRecord getReport() {
        // Types 5 and 6 report on a fresh ReportRecordEntity; all other types take the base
        // record.
        switch (this.type) {
            case 5:
                return new ReportRecordEntity();
            case 6:
                return new ReportRecordEntity();
            default:
                return super.getReport();
        }
    }

    @Override
    public ReportManager2 getReportManager() {
        switch (this.type) {
            case 2:
                return ReportManagerProvider.getInstance().defaultRecord;
            default:
                // The base hands out the default record store, a ReportManager2.
                return (ReportManager2) super.getReportManager();
        }
    }

    @Override
    public void handleSendSuccess() {
        // Type 2 only dismisses the dialog. Types 0, 1, 4, 5 and 6 dismiss it and show the success
        // alert. Type 3 and values without a case use the base handler.
        switch (this.type) {
            case 0:
                dismissDialog(false);
                showSuccessAlert();
                return;
            case 1:
                dismissDialog(false);
                showSuccessAlert();
                return;
            case 2:
                dismissDialog(false);
                return;
            case 4:
                dismissDialog(false);
                showSuccessAlert();
                return;
            case 5:
                dismissDialog(false);
                showSuccessAlert();
                return;
            case 6:
                dismissDialog(false);
                showSuccessAlert();
                return;
            default:
                super.handleSendSuccess();
                return;
        }
    }

    @Override
    public boolean hasReport() {
        // Only type 5 forces a report; every other type keeps the base answer.
        switch (this.type) {
            case 5:
                return true;
            default:
                return super.hasReport();
        }
    }

    @Override
    public void setMessage() {
        switch (this.type) {
            case 1:
                // The base fills the message first, and then the label from the true-flag
                // EncryptedRecord instance becomes the code.
                super.setMessage();
                CodeRequest codeRequest = (CodeRequest) this.transactionMessage;
                String labelText = EncryptedRecord.getInstance(true).labelText;
                codeRequest.code = labelText;
                return;
            case 6:
                // noteFive from the false-flag instance is checked first. When
                // AppUtils.isMeaningful rejects it, the method returns without filling the message
                // or calling the base setMessage.
                String noteFive = EncryptedRecord.getInstance(false).noteFive;
                if (AppUtils.isMeaningful(noteFive)) {
                    TransactionRequest transactionRequest = (TransactionRequest) this.transactionMessage;
                    // The stored note is decrypted into the mobile field. The device id, the
                    // device name and the Android release go into userId4, sessionId3 and ticket.
                    transactionRequest.mobile = BankingUtils.decryptToken(noteFive);
                    transactionRequest.userId4 = AppUtils.getDeviceId();
                    transactionRequest.sessionId3 = AppUtils.getDeviceName();
                    transactionRequest.ticket = Build.VERSION.RELEASE;
                    int status = BootstrapTester.DEFAULT_VALUE;
                    transactionRequest.remember = BootstrapTester.isDRN(MobileApplication.instance);
                    transactionRequest.cardNumber = AppHelper.getCurrentUserNumber();
                    String[] lastKnownLocation2 = AppUtils.getLastKnownLocation2();
                    // Location parts 0 and 1 fill deviceModel and deviceBrand, each replaced by
                    // "0" when null or empty. The returned array needs at least two entries.
                    transactionRequest.deviceModel = AppHelper.isNotNullOrEmpty(lastKnownLocation2[0]) ? lastKnownLocation2[0] : "0";
                    transactionRequest.deviceBrand = AppHelper.isNotNullOrEmpty(lastKnownLocation2[1]) ? lastKnownLocation2[1] : "0";
                    // Here the base runs after the fields are set, unlike type 1, where it runs
                    // first.
                    super.setMessage();
                    return;
                }
                return;
            default:
                super.setMessage();
                return;
        }
    }
}

/*
 * Card transaction that sends a phone number in a GarmeTraMessage, tagged with a BillType that
 * defaults to DEFAULT. checkPolicy accepts a number only by its length and prefix. The report is a
 * CardTempReport whose note joins the bill type ordinal and the number, and it is kept in the
 * shared chequeTempRecord manager. On success the dialog is dismissed and a success alert shown.
 */
package mobile.banking.request;

import mob.banking.android.R;

import mobile.banking.activity.CardTransactionActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.CardTempReport;
import mobile.banking.entity.TransactionRecord;
import app.report3.ReportManagerProvider;
import app.report3.ReportManager;
import mobile.banking.enums.BillType;
import mobile.banking.message.GarmeTraMessage;
import app.message.SignedRequest;
import mobile.banking.util.ValidationUtil;

public class GarmeTraRequest extends CardTransactionActivity {

    private String phoneNumber;
    private BillType billType;

    /**
     * set phone number
     */
    public GarmeTraRequest(String number) {
        phoneNumber = number;
        // The two-argument constructor chains here and then overwrites this, so billType is null
        // only if null is passed explicitly.
        billType = BillType.DEFAULT;
    }

    public GarmeTraRequest(String number, BillType billType) {
        this(number);
        this.billType = billType;
    }

    /**
     * @return GarmeTraMessage
     */
    @Override
    public SignedRequest getMessage() {
        GarmeTraMessage message = new GarmeTraMessage();
        message.setPhoneNumber(phoneNumber);
        return message;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }

    /**
     * Returns temp report recStore of card transactions.
     */
    @Override
    protected ReportManager getReportManager() {
        // Reports from this request go to the chequeTempRecord store of the shared
        // ReportManagerProvider.
        return ReportManagerProvider.getInstance().chequeTempRecord;
    }

    /**
     * @return CardTempReport
     */
    @Override
    protected TransactionRecord getReport() {
        String num = phoneNumber;
        if (num == null) {
            num = "";
        }
        CardTempReport bondReport = new CardTempReport();
        // The note is the ordinal, a "#", then the number: ordinal 2 with "09121234567" gives
        // "2#09121234567", and a null number gives "2#". Reordering the BillType constants changes
        // the ordinals, and with them every note written from then on.
        bondReport.setNote(String.valueOf(billType.ordinal()) + "#" + num);
        return bondReport;
    }

    /**
     * checking policy
     *
     * @return String
     */
    @Override
    public String checkPolicy() {
        if (ValidationUtil.isEmpty(phoneNumber)) {
            // An empty number gets its own alert, separate from the format alert at the end.
            return GeneralActivity.lastActivity.getString(R.string.bill_Alert5);
        }
        // && binds tighter than ||, so the test is (11 characters and starts with "09") or (10
        // characters and starts with "9"). Only length and prefix are checked. "09121234567" and
        // "9121234567" pass, while "0912" falls through to the alert.
        if (phoneNumber.length() == 11 && phoneNumber.startsWith("09") || phoneNumber.length() == 10 && phoneNumber.startsWith("9")) {
            return transactionActivityCheckPolicy();
        }
        return GeneralActivity.lastActivity.getString(R.string.bill_Alert4);
    }

    /**
     * Handles success in sending request.
     */
    @Override
    public void handleSendSuccess() {
        // dismiss dialog
        dismissDialog(false);
        showSuccessAlert();
    }
}

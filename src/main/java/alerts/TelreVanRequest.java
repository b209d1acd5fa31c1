/*
 * Builds a FlaggedRequest2 of type 5 with the fixed service code "364" for a chosen deposit, in
 * one of two search shapes chosen by invoiceType. The constructor normalizes the deposit number,
 * looks up the session deposit by id, and keeps only the numbers the invoice type uses. setMessage
 * writes either the single number (type 1) or the two numbers (type 2) onto the message and into
 * static fields of TelreVanListActivity2, then runs the base step. Reports go to the default
 * record manager with a text joining the invoice code, deposit id and deposit number.
 */
package alerts;

import mobile.banking.activity.BaseTransactionActivity;
import mobile.banking.activity.TelreVanListActivity2;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.enums.InvoiceType;
import mobile.banking.session.SessionState;
import mobile.banking.util.DialogUtil;

import app.message.FlaggedRequest2;
import app.message.SignedRequest;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

public final class TelreVanRequest extends BaseTransactionActivity {
    public final String serviceCode;
    public final String depositNumber;
    public final String depositId;
    public final int invoiceType;
    public final String firstNumber;
    public final String secondNumber;
    public final String singleNumber;

    public TelreVanRequest(String depositNumber, String depositId, int invoiceType, String firstNumber, String secondNumber, String singleNumber) {
        super();
        // Every dash is removed, so "12-345-6" becomes "123456"; a null number stays null.
        String normalizedNumber = depositNumber != null ? depositNumber.replace("-", "") : depositNumber;
        this.serviceCode = "364";
        this.depositNumber = normalizedNumber;
        this.depositId = depositId;
        super.mDeposit = SessionState.depositsByKey.get(depositId);
        this.invoiceType = invoiceType;
        // Type 2 keeps the two numbers and blanks the single one. Any other type, including 1,
        // keeps only the single number.
        if (invoiceType == 2) {
            this.firstNumber = firstNumber;
            this.secondNumber = secondNumber;
            this.singleNumber = "";
        } else {
            this.firstNumber = "";
            this.secondNumber = "";
            this.singleNumber = singleNumber;
        }
    }

    @Override
    public final void doActionAfterSendSuccess() {
        dismissDialog(false);
    }

    @Override
    public final String getActivityTitle() {
        return null;
    }

    @Override
    public final SignedRequest getMessage() {
        // These placeholders stay on the message unless setMessage overwrites them. Type 1
        // overwrites the reference, and type 2 overwrites targetCustomerId and userId.
        FlaggedRequest2 transactionMessage = new FlaggedRequest2();
        transactionMessage.targetCustomerId = "";
        transactionMessage.userId = "";
        transactionMessage.reference = "-1";
        transactionMessage.type = 5;
        return transactionMessage;
    }

    @Override
    public final TransactionRecord getReport() {
        return new ReportRecordEntity();
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().defaultRecord;
    }

    @Override
    public final void setMessage() {
        FlaggedRequest2 transactionMessage = (FlaggedRequest2) this.transactionMessage;
        transactionMessage.flag = true;
        transactionMessage.extra = this.serviceCode;
        transactionMessage.customerId = this.depositId;
        int invoiceTypeValue = this.invoiceType;
        // An invoice type other than 1 or 2 takes neither branch, so the placeholders from
        // getMessage stay and the list statics keep their earlier values.
        if (invoiceTypeValue == 1) {
            String singleNumberValue = this.singleNumber;
            transactionMessage.reference = DialogUtil.convertToEnglishNumber(singleNumberValue);
            // The static fields on TelreVanListActivity2 carry the search criteria to the
            // list screen. Each branch resets the fields the other branch sets, so no earlier
            // value remains.
            TelreVanListActivity2.depositLabel = singleNumberValue;
            TelreVanListActivity2.fromDate = "";
            TelreVanListActivity2.toDate = "";
        } else if (invoiceTypeValue == 2) {
            String firstNumberValue = this.firstNumber;
            // substring(2) drops the first two characters before digit conversion, so "AB1234"
            // gives "1234". A value that is null or shorter than two characters throws here.
            transactionMessage.targetCustomerId = DialogUtil.convertToEnglishNumber(firstNumberValue.substring(2));
            String secondNumberValue = this.secondNumber;
            transactionMessage.userId = DialogUtil.convertToEnglishNumber(secondNumberValue.substring(2));
            TelreVanListActivity2.depositLabel = "";
            TelreVanListActivity2.fromDate = firstNumberValue.substring(2);
            TelreVanListActivity2.toDate = secondNumberValue.substring(2);
        }
        super.setMessage();
    }

    @Override
    public final void setReport() {
        // With invoice code K, id "7" and number "123456", the text is "K#7#123456".
        super.transactionReport.amountText = InvoiceType.TelreVanForCard.getCode() + "#" + this.depositId + "#" + this.depositNumber;
        super.setReport();
    }
}

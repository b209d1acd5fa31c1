/*
 * Confirms a transfer from a deposit to a digital destination. It reuses the parent's confirmation
 * dialog and OTP flow, but sends a DepositToDigitalTransferConfirmMessage filled field by field
 * from the TaldeTroReport, and reports type 57 instead of 7. The destination row in the dialog
 * shows the digital mobile value rather than a destination deposit.
 */
package mobile.banking.activity;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.entity.TaldeTroReport;
import mobile.banking.message.DepositToDigitalTransferConfirmMessage;
import app.message.SignedRequest;
import mobile.banking.model.BaseMenuModel;
import mobile.banking.util.PersianUtil;
import mobile.banking.util.ValidationUtil;

public class DigitalTransferConfirmActivity extends TaldeTroConfirmActivity {
    @Override
    public SignedRequest getMessage() {
        return new DepositToDigitalTransferConfirmMessage();
    }

    @Override
    protected void setMessage() {
        DepositToDigitalTransferConfirmMessage message = (DepositToDigitalTransferConfirmMessage) transactionMessage;
        TaldeTroReport report = (TaldeTroReport) transactionReport;

        message.setDepositNumber(report.getSrcDeposit());
        message.setBelneLix(report.getDigitalSheba());
        message.setAmount(report.getTransferAmount());

        message.setDestFirstName(report.getFirstName());
        message.setDestLastName(report.getLastName());
        message.setSrcComment(report.getSourceDescription());
        message.setDestComment(report.getDestinationDescription());
        message.setCurrencyIsoCode(report.getSourceCurrencyCode());
        message.setPaymentId(report.getPaymentID());
        // Copies the code entered in the OTP dialog into the message, converted to English digits.
        setOtp();
        message.setCentralBankTransferDetailType(report.getBabat());
        message.setCommissionDepositNumber(report.getCommissionDepositNumber());
        message.setComment(report.getDescription());


        // The parent's setMessage runs only after every field above has been copied from the
        // report.
        super.setMessage();
    }

    @Override
    protected String getDestinationDescriptionTitle() {
        return getResources().getString(R.string.transfer_Description);
    }

    @Override
    protected void addExtra(ArrayList<BaseMenuModel> items) {
        // Replaces the parent's destination deposit row. The row is skipped when the mobile value
        // is not valid. It uses the shared counter, so its index follows the source, balance and
        // charity rows.
        if (ValidationUtil.hasValidValue(transferReport.getDigitalMobile()))
            items.add(new BaseMenuModel(counter++, getResources().getString(R.string.transfer_Destination_Digital),
                    transferReport.getDigitalMobile(), 0, 0, null));
    }

    protected void setOtp() {
        ((DepositToDigitalTransferConfirmMessage) transactionMessage).setOtp(PersianUtil.convertToEnglishNumber(otp));
    }

    @Override
    protected int getType() {
        // Overrides the parent's type 7 for this transfer kind.
        return 57;
    }
}

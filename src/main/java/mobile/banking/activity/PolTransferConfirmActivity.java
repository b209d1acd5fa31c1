/*
 * Shows the confirmation screen for a Pol transfer and builds the signed request sent when the
 * user confirms. getMessage supplies an empty PolConfirmMessage, which setMessage fills from the
 * TaldeTroReport fields, the OTP code included, before the base class's own setMessage runs.
 * requestOTP fires a SendPolSMSOTPRequest for the same source deposit, amount and IR-prefixed
 * Sheba, with the request's own dialogs and alerts kept silent. getItems builds the rows the user
 * reviews before confirming.
 */
package mobile.banking.activity;

import com.android.javax.microedition.rms.RecordStoreException;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.entity.TaldeTroReport;
import mobile.banking.message.PolConfirmMessage;
import app.message.SignedRequest;
import mobile.core.model.bank.BankModel;
import mobile.banking.model.BaseMenuModel;
import mobile.banking.request.SendPolSMSOTPRequest;
import mobile.banking.util.AppHelper;
import mobile.banking.util.PersianUtil;
import mobile.banking.util.ShebaUtil;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.util.ValidationUtil;

/**
 * Confirmation screen for a Pol transfer; builds a PolConfirmMessage from the
 * TaldeTroReport and asks for an SMS one-time code before sending.
 */
public class PolTransferConfirmActivity extends TaldeTroConfirmActivity {

    @Override
    public SignedRequest getMessage() {
        return new PolConfirmMessage();
    }

    @Override
    protected void setMessage() {
        ((PolConfirmMessage) transactionMessage).setAmount(((TaldeTroReport) transactionReport).getTransferAmount());
        ((PolConfirmMessage) transactionMessage).setSrcDeposit(((TaldeTroReport) transactionReport).getSrcDeposit());
        ((PolConfirmMessage) transactionMessage).setDescription(((TaldeTroReport) transactionReport).getSourceDescription());
        ((PolConfirmMessage) transactionMessage).setCreditorFullName(((TaldeTroReport) transactionReport).getAlsaVioOwner());
        ((PolConfirmMessage) transactionMessage).setDestIban(ShebaUtil.getShebaFromEncodedValueWithIR(((TaldeTroReport) transactionReport)));
        ((PolConfirmMessage) transactionMessage).setPurposeCode(((TaldeTroReport) transactionReport).getBabat());
        ((PolConfirmMessage) transactionMessage).setPaymentId(((TaldeTroReport) transactionReport).getPaymentID());
        // setOtp runs before the inherited setMessage, so the code is already on the message when
        // the base class continues; a subclass can override setOtp to leave the code out.
        setOtp();
        super.setMessage();
    }

    @Override
    protected void requestOTP() {
        // The destination Sheba is decoded with the IR prefix, the same call setMessage uses, so
        // the code request and the transfer name the same account. The anonymous subclass blanks
        // the request's dialog, success alert, success handler and message hooks, so the OTP
        // dialog owned by this activity is the only visible part.
        new SendPolSMSOTPRequest(((TaldeTroReport) transactionReport).getSrcDeposit(), ((TaldeTroReport) transactionReport).getTransferAmount(), ShebaUtil.getShebaFromEncodedValueWithIR(((TaldeTroReport) transactionReport))) {
            @Override
            public void handleInternetConnectionFailed(boolean moveBack) throws RecordStoreException {
                // On a connection failure the OTP dialog is updated with empty text and false
                // before the request's own failure handling runs.
                PolTransferConfirmActivity.this.otpDialog.updateOTPAlert("", false);
                super.handleInternetConnectionFailed(moveBack);
            }

            @Override
            protected void handleSendSuccess() {

            }

            @Override
            protected void showSuccessAlert() {

            }

            @Override
            protected void showDialog() {

            }

            @Override
            public void setDialogMessage(String message) {

            }
        }.fire();
    }

    @Override
    protected String getDestinationDescriptionTitle() {
        return getResources().getString(R.string.transfer_Description);

    }

    /**
     * Digits in the entered code are normalised with PersianUtil.convertToEnglishNumber before the
     * code is stored on the message.
     */
    protected void setOtp() {
        ((PolConfirmMessage) transactionMessage).setOtpCode(PersianUtil.convertToEnglishNumber(otp));
    }

    @Override
    protected ArrayList<BaseMenuModel> getItems() {
        ArrayList<BaseMenuModel> items = new ArrayList<>();
        // counter is a shared field. Resetting it makes row ids start at 0 on each call, and
        // subclasses that add rows after super.getItems keep counting from where this method
        // stops.
        counter = 0;
        items.add(new BaseMenuModel(counter++, getResources().getString(R.string.transfer_Source), transferReport.getSrcDeposit(), 0, 0, null));

        // The balance row appears only when the report has a valid balance; its digits are
        // converted and grouped for display.
        if (ValidationUtil.hasValidValue(transferReport.getBalance()))
            items.add(new BaseMenuModel(counter++, getResources().getString(R.string.main_Balance), AppUtils.getSeparatedValue(AppHelper.latinDigitsToPersian(transferReport.getBalance())), 0, R.drawable.rial, null));

        // destinationSheba stays null when the report has no valid AlsaVio value; the Sheba row is
        // then skipped, but the bank lookup below still runs with null.
        String destinationSheba = null;
        if (ValidationUtil.hasValidValue(transferReport.getAlsaVio())) {
            destinationSheba = ShebaUtil.getShebaFromEncodedValue(transferReport);
            // For display the Sheba is decoded without the prefix and then given one by
            // DepositUtil.addIrPrefix.
            items.add(new BaseMenuModel(counter++, getResources().getString(R.string.transfer_Sheba), DepositUtil.addIrPrefix(destinationSheba), 0, 0, null));
        }

        items.add(new BaseMenuModel(counter++, getResources().getString(R.string.transfer_sheba_owner), transferReport.getAlsaVioOwner(), 0, 0, null));
        if (ValidationUtil.hasValidValue(transferReport.getStatusName()))
            items.add(new BaseMenuModel(counter++, getResources().getString(R.string.pol_list_deposit_status), transferReport.getStatusName(), 0, 0, null));

        BankModel bank = DepositUtil.getBankModelByAccount(destinationSheba);
        // bank.id is passed in the argument slot where other rows give an icon resource or 0.
        items.add(new BaseMenuModel(counter++, getResources().getString(R.string.transfer_Bank_Dest), bank.name, 0, bank.id, null));

        items.add(new BaseMenuModel(counter++, getResources().getString(R.string.transfer_Amount3), AppUtils.getSeparatedValue(AppHelper.latinDigitsToPersian(transferReport.getTransferAmount())), 0, R.drawable.rial, null));

        // Description rows are appended last, after the amount row.
        addSourceAndDestinationDescription(items);

        return items;
    }

    @Override
    protected int getType() {
        // Fixed type code this screen reports to the base class.
        return 55;
    }
}

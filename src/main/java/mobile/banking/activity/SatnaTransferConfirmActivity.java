/*
 * Fills in and displays a SATNA transfer confirmation. getMessage supplies a new
 * SatnaConfirmMessage, and setMessage later casts transactionMessage back to that type. setMessage
 * copies the destination owner's name, family and OTP into it before the base class continues.
 * getItems turns the TaldeTroReport into summary rows in a fixed order: source, SHEBA, owner,
 * optional status, amount, optional bank, then descriptions.
 */
package mobile.banking.activity;

import java.math.BigInteger;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.entity.TaldeTroReport;
import mobile.banking.message.SatnaConfirmMessage;
import mobile.banking.message.SatnaPayaConfirmBaseMessage;
import app.message.SignedRequest;
import mobile.core.model.bank.BankModel;
import mobile.banking.model.BaseMenuModel;
import mobile.banking.util.FarsiUtil;
import mobile.banking.util.AppHelper;
import mobile.banking.util.PersianUtil;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.AppUtils;

import org.bouncycastle.util.encoders.Base64;

/**
 * Confirmation screen for a SATNA transfer; builds a SatnaConfirmMessage and the summary rows from
 * the TaldeTroReport.
 */
public class SatnaTransferConfirmActivity extends TaldeTroConfirmActivity {
    @Override
    public SignedRequest getMessage() {
        return new SatnaConfirmMessage();
    }

    @Override
    protected void setMessage() {
        // Splits the destination owner at the first space: text before it becomes the name, the
        // rest the family. With no space, indexOf returns -1, so the family gets the whole string
        // and the name is empty.
        SatnaPayaConfirmBaseMessage message = (SatnaPayaConfirmBaseMessage)transactionMessage;
        String destName = FarsiUtil.getUnshapedString2(((TaldeTroReport) transactionReport).getAlsaVioOwner(), true);
        message.setDestFamily(destName.substring(destName.indexOf(" ") + 1));
        // Math.max keeps the end index at 0 when there is no space, avoiding substring(0, -1). For
        // example, "Sara Karimi Nejad" gives name "Sara" and family "Karimi Nejad".
        message.setDestName(destName.substring(0, Math.max(0, destName.indexOf(" "))));
        // OTP and destination fields are set before super.setMessage runs.
        setOtp();
        super.setMessage();
    }

    /**
     * Casts to SatnaConfirmMessage and stores the OTP with Persian digits converted to Latin ones.
     */
    protected void setOtp(){
        ((SatnaConfirmMessage)transactionMessage).setOtp(PersianUtil.convertToEnglishNumber(otp));
    }

    @Override
    protected ArrayList<BaseMenuModel> getItems() {
        TaldeTroReport report = (TaldeTroReport) transactionReport;
        // Each row takes its id from counter++ in the order it is added, so a skipped status or
        // bank row shifts the ids of the rows after it.
        ArrayList<BaseMenuModel> listItems = new ArrayList<>();
        //Source
        listItems.add(new BaseMenuModel(counter++,
                getResources().getString(R.string.transfer_Source),
                report.getSrcDeposit(),
                0,
                0,
                null));
        //Destination Deposit
        String newSheba = AppUtils.padLeft(new BigInteger(Base64.decode(report.getAlsaVio())).toString(), 24);
        // The SHEBA number is the Base64-decoded bytes read as a signed big-endian BigInteger in
        // decimal (bytes 0x01 0x00 give "256"), left-padded to 24 characters. It is shown after
        // the prefix in Persian digits.
        listItems.add(new BaseMenuModel(counter++,
                getResources().getString(R.string.transfer_Sheba),
                getString(R.string.transfer_Sheba_Prefix) + AppHelper.latinDigitsToPersian(newSheba),
                0, 0, null));
        //Deposit Owner
        listItems.add(new BaseMenuModel(counter++,
                getResources().getString(R.string.transfer_Deposit_Owner),
                FarsiUtil.getUnshapedString2(report.getAlsaVioOwner(), true),
                0, 0, null));
        //Deposit Status
        if (report.getStatusName() != null && report.getStatusName().trim().length() > 0) {
            // Status is shown only when the name is non-null and not blank.
            listItems.add(new BaseMenuModel(counter++,
                    getResources().getString(R.string.satna_list_deposit_status),
                    report.getStatusName(),
                    0, 0, null));
        }
        //Amount
        listItems.add(new BaseMenuModel(counter++,
                getResources().getString(R.string.transfer_Amount3),
                AppUtils.getSeparatedValue(AppHelper.latinDigitsToPersian(report.getTransferAmount())),
                0, R.drawable.green_rial, null));
        //Bank
        BankModel bankModel = DepositUtil.getBankModelByAccount(newSheba);
        // The bank is looked up from the padded SHEBA number and shown only if the model has a
        // number and a non-empty name. This row uses the constructor that also takes the bank id.
        if (bankModel.hasNumber && bankModel.name != null && bankModel.name.length() > 0) {
            listItems.add(new BaseMenuModel(
                    counter++,
                    getResources().getString(R.string.transfer_Bank),
                    bankModel.name,
                    0, bankModel.id, 0, 12, null));
        }

        //Source & Destination Description
        addSourceAndDestinationDescription(listItems);
        // The shared helper appends the description rows last, after any bank row.
        return listItems;
    }

    @Override
    protected String getDestinationDescriptionTitle() {
        return getResources().getString(R.string.transfer_Description);
    }

    @Override
    protected int getType() {
        return 24;
    }
}

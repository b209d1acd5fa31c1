/*
 * Holds the first step of a cheque transfer in the shared BelnotixChequeTransferModel. Setters
 * clean the typed Belnotix ID and Sheba number before storing them. Getters fall back to
 * placeholder labels for an unset bank name, reason name or Sheba number. setAddMode replaces the
 * model with the instance getInstance() returns after a reset.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import mob.banking.android.R;

import mobile.banking.application.MobileApplication;
import mobile.banking.rest.entity.sayyad.BelnotixChequeTransferModel;
import mobile.banking.util.AppHelper;
import mobile.banking.util.StringUtils;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.DialogUtil;

/**
 * Step one of a cheque transfer. Its state lives on the shared BelnotixChequeTransferModel instance.
 */
public class BelnotixTransferLevel1ViewModel extends BelnotixLevel1ViewModel {
    // Fields
    public BelnotixChequeTransferModel chequeModel;

    // Constructor
    public BelnotixTransferLevel1ViewModel(@NonNull Application application) {
        super(application);
        chequeModel = BelnotixChequeTransferModel.getInstance();
    }


    /* Getters & Setters ---------------------------------------------------------------------- */
    // Setter: Bank Code
    @Override
    public final void setBankCode(String bankCode) {
        chequeModel.setBankCode(bankCode);
    }

    // Getter: Bank Logo
    @Override
    public final int getBankLogo() {
        return chequeModel.getBankLogo();
    }


    @Override
    public final void setBankLogo(int bankLogo) {
        chequeModel.setBankLogo(bankLogo);
    }

    // Getter & Setter: Bank Name
    @Override
    public final String getBankName() {
        // A blank stored name returns the cheque_NameOfBank label, which hasBankName in
        // BelnotixViewModel treats as no bank chosen.
        if (AppHelper.isBlank(chequeModel.getBankName())) {
            return getApplication().getString(R.string.cheque_NameOfBank);
        }

        return chequeModel.getBankName();
    }

    @Override
    public final void setBankName(String bankName) {
        chequeModel.setBankName(bankName);
    }

    // Getter & Setter: Description
    @Override
    public final String getDescription() {
        return chequeModel.getDescription();
    }

    @Override
    public final void setDescription(String description) {
        chequeModel.setDescription(description);
    }

    // Setter: Reason
    @Override
    public final void setReason(String reason) {
        chequeModel.setReason(reason);
    }

    // Getter & Setter: Reason Name
    @Override
    public final String getReasonName() {
        // Falls back to the concernTitle label when the stored name is not meaningful.
        if (AppUtils.isMeaningful(chequeModel.getReasonName()))
            return chequeModel.getReasonName();
        else
            return getApplication().getString(R.string.concernTitle);
    }

    @Override
    public final void setReasonName(String reasonName) {
        chequeModel.setReasonName(reasonName);
    }

    // Getter & Setter: Belnotix ID
    @Override
    public final String getBelnotixId() {
        return chequeModel.getBelnotixId();
    }

    @Override
    public final void setBelnotixId(String belnotixId) {
        // The value is sanitized before storing, so the length check in getValidationError
        // measures the cleaned value.
        chequeModel.setBelnotixId(StringUtils.sanitize(belnotixId));
    }

    // Getter & Setter: Sheba Number
    @Override
    public String getShebaNumber() {
        // A blank value gives the destSheba label instead of an empty string.
        if (AppHelper.isBlank(chequeModel.getShebaNumber())) {
            return MobileApplication.instance.getString(R.string.destSheba);
        }

        return chequeModel.getShebaNumber();
    }

    @Override
    public final void setShebaNumber(String shebaNumber) {
        // Blank input stores an empty string and skips the cleanup and the prefix, so a cleared
        // field never gains a prefix.
        if (AppHelper.isBlank(shebaNumber)) {
            chequeModel.setShebaNumber("");
            return;
        }

        // digitsOnly runs first, then sanitize, and addIrPrefix is applied last to the result.
        shebaNumber = AppUtils.digitsOnly(shebaNumber);
        shebaNumber = StringUtils.sanitize(shebaNumber);
        chequeModel.setShebaNumber(DepositUtil.addIrPrefix(shebaNumber));
    }

    @Override
    public boolean isSubmitAllowed() {
        // Always true, the same result as the BelnotixViewModel default.
        return true;
    }


    @Override
    public final void setAddMode() {
        try {
            // The field is re-read after the reset so it refers to what getInstance() now returns.
            // BelnotixTransferLevel2ViewModel reads getInstance() only in its constructor.
            chequeModel.resetInstance();
            chequeModel = BelnotixChequeTransferModel.getInstance();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Bank code, amount and date are not checked on transfer. Only the Belnotix ID, description and
     * reason are checked before the session check.
     */
    @Override
    public final String getValidationError() {
        if (AppHelper.isBlank(getBelnotixId())) {
            return getApplication().getString(R.string.cheque_Alert32);
        }

        // The ID must equal the belnotix_id_length resource exactly; both longer and shorter IDs
        // return cheque_Alert33.
        if (getBelnotixId().length() != getApplication().getResources().getInteger(R.integer.belnotix_id_length)) {
            return getApplication().getString(R.string.cheque_Alert33);
        }

        if (AppHelper.isBlank(getDescription())) {
            return getApplication().getString(R.string.cheque_Alert36);
        }

        if (AppHelper.isBlank(chequeModel.getReason())) {
            return getApplication().getString(R.string.cheque_Alert52);
        }

        // Runs last, so a field error is reported before an expired session.
        return super.getValidationError();
    }

}

/*
 * Holds the first step of cheque registration in a BelnotixChequeRegisterModel taken from
 * getInstance(). Setters clean typed text before storing it, and getters put placeholder labels in
 * place of an unset bank name, reason name or Sheba number. The amount is kept as a long and
 * formatted again with separators when read. setAddMode resets the model and re-reads the
 * instance. getValidationError checks the fields in a fixed order and then hands over to the
 * inherited session check.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import mob.banking.android.R;

import mobile.banking.application.MobileApplication;
import mobile.banking.rest.entity.sayyad.BelnotixChequeRegisterModel;
import mobile.banking.util.AppHelper;
import mobile.banking.util.StringUtils;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.DateUtil;
import mobile.banking.util.DialogUtil;

/**
 * Step one of cheque registration. Every getter and setter reads or writes the shared
 * BelnotixChequeRegisterModel instance, so later steps see what is entered here.
 */
public class BelnotixRegisterLevel1ViewModel extends BelnotixLevel1ViewModel {
    // Fields
    public BelnotixChequeRegisterModel chequeModel;

    // Constructor
    public BelnotixRegisterLevel1ViewModel(@NonNull Application application) {
        super(application);
        chequeModel = BelnotixChequeRegisterModel.getInstance();
    }


    /* Getters & Setters ---------------------------------------------------------------------- */
    // Getter & Setter: Amount
    @Override
    public final String getAmountText() {
        // The text is built from the stored long, so a cleared amount still gives text for "0"
        // rather than nothing; getValidationError therefore also tests getAmount() == 0.
        return AppUtils.formatNumberWithCommas(String.valueOf(chequeModel.getAmount()));
    }

    @Override
    public final void setAmount(String amount) {
        // Input that AppUtils.isMeaningful rejects clears the amount to 0 and never reaches
        // Long.parseLong.
        if (!AppUtils.isMeaningful(amount)) {
            chequeModel.setAmount(0L);
            return;
        }

        // Both cleanups run before parsing. If what remains is empty, or larger than
        // Long.MAX_VALUE (nineteen digits), Long.parseLong throws NumberFormatException, and this
        // method does not catch it.
        amount = AppUtils.digitsOnly(amount);
        amount = StringUtils.sanitize(amount);
        chequeModel.setAmount(Long.parseLong(amount));
    }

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
        // When no bank has been chosen, the placeholder label is returned. hasBankName() in
        // BelnotixViewModel checks for that label.
        if (AppHelper.isBlank(chequeModel.getBankName())) {
            return getApplication().getString(R.string.cheque_NameOfBank);
        }

        return chequeModel.getBankName();
    }

    @Override
    public final void setBankName(String bankName) {
        chequeModel.setBankName(bankName);
    }

    // Setter: Cheque Type
    @Override
    public final void setChequeType(String chequeType) {
        // Integer.parseInt throws NumberFormatException for null or non-numeric text, so callers
        // must pass a numeric code.
        chequeModel.setChequeType(Integer.parseInt(chequeType));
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

    // Getter & Setter: Due Date
    @Override
    public final String getDueDate() {
        // The date is stored in the form setDueDate leaves it and is formatted by DateUtil only
        // when read.
        return DateUtil.formatDate(chequeModel.getDueDate());
    }

    @Override
    public final void setDueDate(String dueDate) {
        chequeModel.setDueDate(AppUtils.digitsOnly(dueDate));
    }

    // Setter: Reason
    @Override
    public final void setReason(String reason) {
        chequeModel.setReason(reason);
    }

    // Getter & Setter: Reason Name
    @Override
    public final String getReasonName() {
        // When no meaningful reason name is stored, the concernTitle label is shown in its place.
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

    // Getter & Setter: Serial No
    @Override
    public final String getSerialNo() {
        return chequeModel.getSerialNo();
    }

    @Override
    public final void setSerialNo(String serialNo) {
        chequeModel.setSerialNo(StringUtils.sanitize(serialNo));
    }

    // Getter & Setter: Series No
    @Override
    public final String getSeriesNo() {
        return chequeModel.getSeriesNo();
    }

    @Override
    public final void setSeriesNo(String seriesNo) {
        chequeModel.setSeriesNo(DialogUtil.formatSeriesNo((seriesNo)));
    }

    // Getter & Setter: Sheba Number
    @Override
    public String getShebaNumber() {
        if (AppHelper.isBlank(chequeModel.getShebaNumber())) {
            return MobileApplication.instance.getString(R.string.destSheba);
        }

        return chequeModel.getShebaNumber();
    }

    @Override
    public final void setShebaNumber(String shebaNumber) {
        // The calls run innermost first: digitsOnly, then sanitize, then addIrPrefix. Unlike the
        // transfer step, there is no blank check, so empty input still passes through all three.
        chequeModel.setShebaNumber(DepositUtil.addIrPrefix(StringUtils.sanitize(AppUtils.digitsOnly(shebaNumber))));
    }

    @Override
    public final void setAddMode() {
        try {
            // The field is re-read from getInstance() after the reset so it points at whatever
            // getInstance() now returns. BelnotixRegisterLevel2ViewModel and Level3 read
            // getInstance() only in their constructors.
            chequeModel.resetInstance();
            chequeModel = BelnotixChequeRegisterModel.getInstance();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public final String getValidationError() {
        // The checks run in order and the first failure's message is returned; for example, a
        // missing bank code is reported even when every other field is empty too.
        if (AppHelper.isBlank(chequeModel.getBankCode())) {
            return getApplication().getString(R.string.cheque_Alert18);
        }

        if (AppHelper.isBlank(getBelnotixId())) {
            return getApplication().getString(R.string.cheque_Alert32);
        }

        // The Belnotix ID must have exactly the length held in the belnotix_id_length resource.
        if (getBelnotixId().length() != getApplication().getResources().getInteger(R.integer.belnotix_id_length)) {
            return getApplication().getString(R.string.cheque_Alert33);
        }

        if (AppHelper.isBlank(getSeriesNo())) {
            return getApplication().getString(R.string.cheque_Alert34);
        }

        if (AppHelper.isBlank(getSerialNo())) {
            return getApplication().getString(R.string.cheque_Alert35);
        }

        // The zero test catches an amount that setAmount cleared to 0.
        if (AppHelper.isBlank(getAmountText()) || chequeModel.getAmount() == 0) {
            return getApplication().getString(R.string.cheque_Alert4);
        }

        if (AppHelper.isBlank(getDueDate())) {
            return getApplication().getString(R.string.cheque_Alert47);
        }

        if (AppHelper.isBlank(getDescription())) {
            return getApplication().getString(R.string.cheque_Alert36);
        }

        if (AppHelper.isBlank(chequeModel.getReason())) {
            return getApplication().getString(R.string.cheque_Alert52);
        }

        // Returns null when no session check is required or the session is still valid, which
        // submitIfValid treats as passing.
        return super.getValidationError();
    }

}

/*
 * Abstract base for cheque screens that show one inquiry result. The inquiry is fixed at
 * construction, and every getter formats a field of it or of its cheque info for display.
 * Subclasses override submit, which does nothing here, and may override getDescription.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DateUtil;
import mobile.banking.util.DialogUtil;

public abstract class BelnotixChequeBaseInquiryViewModel extends BelnotixViewModel {
    public final BelnotixLansaNexResponseModel inquiry;

    public BelnotixChequeBaseInquiryViewModel(BelnotixLansaNexResponseModel inquiryResult, Application application) {
        super(application);
        this.inquiry = inquiryResult;
    }

    @Override
    public void submit() {

    }

    @Override
    public final String getAmountText() {
        String amount;
        // A null inquiry formats an empty string instead of an amount.
        amount = AppUtils.formatNumberWithCommas(this.inquiry != null ? this.inquiry.getChequeInfo().getAmount() : "");
        return amount;
    }

    @Override
    public String getDescription() {
        // Unlike the date and serial getters, this one and the Belnotix-ID and series getters do not
        // guard against null.
        return this.inquiry.getChequeInfo().getDescription();
    }

    @Override
    public final String getDueDate() {
        // Formats an empty string instead when the inquiry or its cheque info is null.
        return DateUtil.formatDate(this.inquiry != null && this.inquiry.getChequeInfo() != null ? this.inquiry.getChequeInfo().getDueDate() : "");
    }

    @Override
    public final String getBelnotixId() {
        return this.inquiry.getBelnotixId();
    }

    @Override
    public final String getSerialNo() {
        String ser;
        // String.valueOf turns the serial into text. A missing inquiry or cheque info yields an
        // empty string.
        ser = this.inquiry != null && this.inquiry.getChequeInfo() != null
                ? String.valueOf(this.inquiry.getChequeInfo().getSerialNo()) : "";
        return ser;
    }

    @Override
    public final String getSeriesNo() {
        return this.inquiry.getChequeInfo().getSeriesNo();
    }
}

package mobile.banking.viewmodel;

import android.app.Application;

import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel;

/**
 * View model of the cheque status screen: it only shows the inquiry it is built with, so it sends
 * nothing (submit stays the base's no-op).
 */
public class BelnotixChequeStatusViewModel extends BelnotixChequeBaseInquiryViewModel {

    public BelnotixChequeStatusViewModel(BelnotixLansaNexResponseModel inquiry, Application application) {
        super(inquiry, application);
    }
}

package mobile.banking.viewmodel.modelView;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import app.cheque2.PostLoginDepositSource;

import mobile.banking.rest.entity.sayyad.ChequeBelnotixIdInquiryResponseModel;
import mobile.banking.viewmodel.BaseViewModel;

import kotlinx.coroutines.Job;

/**
 * Holds the cheque inquiry call and its result for one screen.
 */
@StabilityInferred(parameters = 0)
public final class ChequeByBelnotixIdViewModel extends BaseViewModel {
    public Job inquiryCall;
    public final ChequeBelnotixIdInquiryResponseModel inquiryResponse;
    public final PostLoginDepositSource repository;
    public final MutableLiveData resultLiveData;

    public ChequeByBelnotixIdViewModel(Application application, PostLoginDepositSource repository) {
        super(application);
        this.repository = repository;
        this.resultLiveData = new MutableLiveData<>();
        this.inquiryResponse = new ChequeBelnotixIdInquiryResponseModel();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        Job lansaNexCall = this.inquiryCall;
        // inquiryCall may never have been started, so null is skipped.
        if (lansaNexCall != null) {
            lansaNexCall.cancel(null);
        }
    }
}

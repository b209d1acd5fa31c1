/*
 * Holds the LiveData of an OTP screen and is shared by subclasses such as the bill-payment one. A
 * request posted to otpCode drives timerText, which is built from otpCode by one switchMap and
 * then three maps. Each step is an AlvenorOtpFunction bound to this view model, with kinds 0 to 3.
 * Apart from otpEvent and otpCode, the events are created empty and are posted by code outside
 * this class.
 */
package mobile.banking.viewmodel;

import mobile.banking.rest.entity.Alvenor1RequestEntity;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.webservice.WebServiceCall;
import livedata.ResultLiveData;
import mobile.banking.util.Resource;

@StabilityInferred(parameters = 0)
public abstract class AlvenorOtpViewModel extends BaseViewModel {

    public final WebServiceCall configStore;

    public final ResultLiveData<Resource> otpEvent;
    public final ResultLiveData resendEvent;
    public final ResultLiveData verifyEvent;
    public final ResultLiveData otpCode;
    public final ResultLiveData errorEvent;
    public final LiveData timerText;

    public AlvenorOtpViewModel(
            WebServiceCall configStore,
            Application application) {

        super(application);

        this.configStore = configStore;

        otpEvent = new ResultLiveData();
        resendEvent = new ResultLiveData();
        verifyEvent = new ResultLiveData();
        otpCode = new ResultLiveData();
        errorEvent = new ResultLiveData();

        // Kind 0 maps each otpCode value to a new source LiveData that replaces the previous one;
        // kinds 1, 2 and 3 then transform its values in that order. No step runs until timerText
        // has an active observer.
        timerText = Transformations.map(
                Transformations.map(
                        Transformations.map(
                                Transformations.switchMap(otpCode, (kotlin.jvm.functions.Function1) new AlvenorOtpFunction(this, 0)),
                                new AlvenorOtpFunction(this, 1)
                        ),
                        new AlvenorOtpFunction(this, 2)
                ),
                new AlvenorOtpFunction(this, 3)
        );
    }

    /**
     * Asks for an OTP of this request (CardPaymentFragment's receive button): loading first, so the spinner shows
     * before any result, then the request through otpCode, as PaymentClickListener does for AlvenorOtpFragment.
     */
    public void requestAlvenorOtp(Alvenor1RequestEntity request) {
        otpEvent.postValue(Resource.newLoading());
        otpCode.postValue(request);
    }
}

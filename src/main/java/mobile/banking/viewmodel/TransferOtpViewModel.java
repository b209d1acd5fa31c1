package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import mappers.ChargeAmountMapper;
import app.cheque2.PostLoginDepositSource;

/**
 * Exposes the results of OTP requests and OTP verification.
 */
@StabilityInferred(parameters = 0)
public final class TransferOtpViewModel extends BaseViewModel {

    public final PostLoginDepositSource otpRepository;
    public final MutableLiveData otpResult;
    public final MutableLiveData verifyResult;
    /** The message of a failed OTP request (requestMBSOtp). */
    public final MutableLiveData<String> otpError = new MutableLiveData<>();

    public TransferOtpViewModel(Application application, PostLoginDepositSource otpRepository) {
        super(application);
        this.otpRepository = otpRepository;
        MutableLiveData otpRequestLiveData = new MutableLiveData<>();
        this.otpResult = new MutableLiveData<>();
        this.verifyResult = new MutableLiveData<>();
        // The mapped LiveData is not kept, and otpRequestLiveData is local, so this mapping has no
        // observer through this class.
        Transformations.map(otpRequestLiveData, new ChargeAmountMapper(this, 27));
    }

    /** The reply of the last OTP request: the masked mobile number it was sent to. */
    @SuppressWarnings("unchecked")
    public MutableLiveData<mobile.banking.rest.entity.TransferOtpResponse> getOtpResponse() {
        return otpResult;
    }

    public MutableLiveData<String> getOtpResponseError() {
        return otpError;
    }

    /** Asks the server to send the transfer's OTP (TransferOtpRequests.requestTransferOtp). */
    public void requestMBSOtp(mobile.banking.rest.entity.TransferOtpRequestEntity request) {
        TransferOtpRequests.requestTransferOtp(this, request);
    }
}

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
}

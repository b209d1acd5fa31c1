/*
 * Base for transaction screens. submitIfValid asks getValidationError for a message, then either
 * calls the subclass's submit or posts the message to errorLiveData. The default validation only
 * checks for an expired session. Shown subclasses put their field checks first and return super's
 * result last.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import mob.banking.android.R;

import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;

public abstract class TransactionBaseViewModel<T> extends BaseViewModel {

    public final MutableLiveData<String> errorLiveData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> sessionExpiredLiveData = new MutableLiveData<>();

    public final MutableLiveData resultLiveData = new MutableLiveData<>();


    public TransactionBaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * True by default; BelnotixViewModel narrows it to BelnotixChequeAcceptViewModel only.
     */
    public boolean isSessionCheckRequired() {
        return true;
    }

    public String getValidationError() {
        if (isSessionCheckRequired() && SessionState.isSessionExpired()) {
            // Posts the expiry flag and also returns the message, so the screen gets both signals.
            sessionExpiredLiveData.postValue(true);
            return getApplication().getString(R.string.session_Expired);
        }
        return null;
    }

    public void showError(String errorMessage) {
        postError(errorMessage);
    }

    public abstract void submit();

    public final void submitIfValid() {
        try {
            String validationError = getValidationError();
            // A null or blank result counts as valid. Any other text is posted as an error, and
            // submit is not called.
            if (AppHelper.isBlank(validationError)) {
                submit();

            } else {
                postError(validationError);
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    public final void postError(String errorMessage) {
        errorLiveData.postValue(errorMessage);
    }

    public final void postLoadingState(boolean loadingState) {
        loadingLiveData.postValue(loadingState);
    }

    public final void postResult(Object result) {
        resultLiveData.postValue(result);
    }

}

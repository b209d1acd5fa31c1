/*
 * Creates the view models for the Belnotix cheque screens from two fields that must be set before
 * create is called: application, and inquiryResponse, which is cast to
 * BelnotixLansaNexResponseModel. The accept view model gets a new accept model and fixed code
 * values. The status view model gets only the inquiry and the application. Any other requested
 * class receives a plain AndroidViewModel.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import mobile.banking.rest.entity.sayyad.BelnotixChequeAcceptModel;
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel;

public final class BelnotixViewModelFactory implements ViewModelProvider.Factory {
    public Application application;
    /**
     * Held as Object and cast in create, so a value of another type throws ClassCastException for
     * both cheque view models.
     */
    public Object inquiryResponse;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom means a request for a supertype of BelnotixChequeAcceptViewModel also
        // matches this first branch.
        if (modelClass.isAssignableFrom(BelnotixChequeAcceptViewModel.class)) {
            BelnotixChequeAcceptViewModel belnotixChequeAcceptViewModel = new BelnotixChequeAcceptViewModel((BelnotixLansaNexResponseModel) inquiryResponse, application);
            belnotixChequeAcceptViewModel.acceptModel = new BelnotixChequeAcceptModel();
            belnotixChequeAcceptViewModel.acceptCode = "1";
            belnotixChequeAcceptViewModel.pendingLabel = "0";
            return (T)(belnotixChequeAcceptViewModel);
        } else if (modelClass.isAssignableFrom(BelnotixChequeStatusViewModel.class)) {
            BelnotixChequeStatusViewModel belnotixChequeStatusViewModel = new BelnotixChequeStatusViewModel((BelnotixLansaNexResponseModel) inquiryResponse, application);
            return (T)(belnotixChequeStatusViewModel);
        }
        return (T) new AndroidViewModel(application);
    }
}

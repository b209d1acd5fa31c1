/*
 * View model whose constructor hands the application to BaseViewModel; it declares no fields or
 * other methods.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

public final class BalanceListDepositViewModel extends BaseViewModel {

    public BalanceListDepositViewModel(Application application) {
        super(application);
        MutableLiveData mutableLiveData = new MutableLiveData();
    }

}

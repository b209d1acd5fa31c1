/*
 * Shared state for the bank-merging screens: nine untyped MutableLiveData holders with no logic of
 * their own, filled and observed by the code that holds this view model.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

public class MergingBanksViewModel extends BaseViewModel {

    /**
     * Raw types carry no element type, so observers must cast what they receive.
     */
    public final MutableLiveData banksLiveData = new MutableLiveData<>();
    public final MutableLiveData firstBankData = new MutableLiveData<>();
    public final MutableLiveData secondBankData = new MutableLiveData<>();
    public final MutableLiveData resultData = new MutableLiveData<>();
    public final MutableLiveData statusData = new MutableLiveData<>();
    public final MutableLiveData messageData = new MutableLiveData<>();
    public final MutableLiveData errorData = new MutableLiveData<>();
    // The bank code check's result (common.dispatch.GenericHandler posts a MergingAuthResponse here).
    public final MutableLiveData resultLiveData = new MutableLiveData<>();
    public final MutableLiveData mergeRequestData=new MutableLiveData<>();


    public MergingBanksViewModel(@NonNull Application application) {
        super(application);
    }
}

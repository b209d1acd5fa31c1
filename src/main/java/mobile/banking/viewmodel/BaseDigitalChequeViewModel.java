/*
 * Base for digital-cheque view models. It keeps the search result whose Belnotix number the
 * subclasses read, and it checks a typed Belnotix number, reporting any failed check on
 * alertMessage.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import mob.banking.android.R;

import app.webservice.WebServiceCall;
import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkEntity;
import livedata.ResultLiveData;
import mobile.banking.util.Resource;

@StabilityInferred(parameters = 0)
public abstract class BaseDigitalChequeViewModel extends BaseViewModel {

    public final WebServiceCall dataSource;
    public final MutableLiveData searchResult;
    public final ResultLiveData alertMessage;
    public final ResultLiveData<Resource> responseEvent;

    public BaseDigitalChequeViewModel(
            WebServiceCall dataSourceCoroutine,
            Application application) {
        super(application);

        this.dataSource = dataSourceCoroutine;

        searchResult = new MutableLiveData<>();
        alertMessage = new ResultLiveData();
        responseEvent = new ResultLiveData();
    }

    public final String currentBelnotixNumber() {
        AdvancedDigitalChequeSearchNetworkEntity result = (AdvancedDigitalChequeSearchNetworkEntity) searchResult.getValue();

        // Null until a search result has been set on searchResult.
        return (result != null) ? result.getBelnotixNumber() : null;
    }

    /**
     * Only the length is checked, not the characters. Null or "" posts cheque_Alert32, and a
     * 15-character string posts cheque_Alert33. Any string of 16 or more characters, letters
     * included, returns true with no alert.
     */
    public final boolean validateBelnotixNumber(String number) {
        if (number == null || number.length() == 0) {
            alertMessage.postValue(getString(R.string.cheque_Alert32));

            return false;
        }
        else if (number.length() < 16) {
            alertMessage.postValue(getString(R.string.cheque_Alert33));

            return false;
        }

        return true;
    }
}

/*
 * Backs a cheque search form with two input modes: Belnotix serial, or series plus serial.
 * searchRequest holds the form entity together with its mode flag. updateValidity stores the mode
 * and posts to validity whether the fields for that mode are still incomplete. Both checks read
 * the current entity and treat a missing one as empty input. joinWithSlash is a stateless helper
 * that joins two parts with a slash.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import app.webservice.WebServiceCall;
import kotlin.NoWhenBranchMatchedException;
import livedata.ResultLiveData;
import mobile.banking.util.Resource;
import mobile.banking.rest.entity.sayyad.SearchChequeRequestEntity;

@StabilityInferred(parameters = 0)
public final class InquiryBelnotixIDAndSeriesSerialChequeViewModel extends BaseViewModel {
    public final WebServiceCall service;
    /**
     * Form state. The getters treat an unset value as an empty entity.
     */
    public final MutableLiveData<SearchChequeRequestEntity> searchRequest;
    public final ResultLiveData<Resource> helper;
    public final MutableLiveData<Boolean> validity;

    /**
     * The constructor calls updateValidity(true), so the request starts in Belnotix-ID mode and
     * validity gets an initial value.
     */
    public InquiryBelnotixIDAndSeriesSerialChequeViewModel(WebServiceCall webServiceCall, Application application) {
        super(application);
        this.service = webServiceCall;
        searchRequest = new MutableLiveData<>();
        helper = new ResultLiveData();
        validity = new MutableLiveData<>();
        updateValidity(true);
    }

    /**
     * Returns a new entity that is not stored when none is set, so edits to it last only once
     * something posts it, as updateValidity does.
     */
    public final SearchChequeRequestEntity getSearchRequest() {
        SearchChequeRequestEntity searchChequeRequestEntity = searchRequest.getValue();
        if (searchChequeRequestEntity == null) {
            return new SearchChequeRequestEntity();
        }
        return searchChequeRequestEntity;
    }

    /**
     * Boxed so that null can mean no form entity has been set yet.
     */
    public final Boolean getCheckedBelnotixId() {
        SearchChequeRequestEntity searchChequeRequestEntity = searchRequest.getValue();
        if (searchChequeRequestEntity != null) {
            return searchChequeRequestEntity.isCheckedBelnotixId();
        }
        return null;
    }

    /**
     * Valid only at exactly 16 characters: 15 or 17 gives false, and a null or empty serial also
     * gives false.
     */
    public final boolean isBelnotixSerialValid() {
        SearchChequeRequestEntity searchChequeRequestEntity = searchRequest.getValue();
        String belnotixSerialNumber;
        if (searchChequeRequestEntity != null) {
            belnotixSerialNumber = searchChequeRequestEntity.getBelnotixSerialNumber();
        }
        else {
            belnotixSerialNumber = null;
        }
        if (belnotixSerialNumber == null || belnotixSerialNumber.length() == 0) {
            return false;
        }
        return belnotixSerialNumber.length() == 16;
    }

    /**
     * True only when both series and serial are non-empty; z marks a missing serial. For example,
     * series "12" with an empty serial gives false.
     */
    public final boolean isSeriesSerialFilled() {
        SearchChequeRequestEntity seriesResult = searchRequest.getValue();
        CharSequence seriesNumber;
        if (seriesResult != null) {
            seriesNumber = seriesResult.getSeriesNumber();
        }
        else {
            seriesNumber = null;
        }
        boolean z = false;
        if (seriesNumber == null || seriesNumber.length() == 0) {
            return false;
        }
        seriesResult = searchRequest.getValue();
        CharSequence serialNumber;
        if (seriesResult != null) {
            serialNumber = seriesResult.getSerialNumber();
        }
        else {
            serialNumber = null;
        }
        if (serialNumber == null || serialNumber.length() == 0) {
            z = true;
        }
        return !z;
    }

    /**
     * Both parts empty gives null; otherwise the parts are joined even if one is empty, so "" and
     * "7" give "/7" and "12" and "345" give "12/345". A null str2 throws in the length check,
     * which is caught and gives null. str1 is checked only when str2 is empty.
     */
    public static String joinWithSlash(String str1, String str2) {
        try {
            if (str2.length() == 0 && str1.length() == 0) {
                return null;
            }
            return str1 + "/" + str2;
        } catch (Exception e) {
            io.sentry.c.t(InquiryBelnotixIDAndSeriesSerialChequeViewModel.class, e);
        }
        return null;
    }

    /**
     * The flag selects which fields are checked: true checks the Belnotix serial, false checks series
     * and serial. validity posts the inverse, so true there means the input is not yet valid.
     */
    public final void updateValidity(boolean b) {
        // If storing the mode fails, the method returns without posting validity.
        try {
            SearchChequeRequestEntity searchRequestResult = getSearchRequest();
            searchRequestResult.setCheckedBelnotixId(b);
            searchRequest.postValue(searchRequestResult);
        } catch (Exception e) {
            io.sentry.c.t(InquiryBelnotixIDAndSeriesSerialChequeViewModel.class, e);
            return;
        }
        boolean bool;
        try {
            // The checks read searchRequest.getValue(), and LiveData.postValue changes that value
            // only after the main thread runs the posted task, so they can see the previous
            // entity. When called from the constructor the value is still null, so validity starts
            // as true.
            if (b) {
                bool = !isBelnotixSerialValid();
                validity.postValue(bool);
            }
            else if (!b) {
                bool = !isSeriesSerialFilled();
                validity.postValue(bool);
            }
            else {
                throw new NoWhenBranchMatchedException();
            }
        } catch (Exception e) {
            io.sentry.c.t(InquiryBelnotixIDAndSeriesSerialChequeViewModel.class, e);
        }
    }
}

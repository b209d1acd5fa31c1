/*
 * Runs an inquiry on a single cheque identified by its Belnotix id. The overridden setters write
 * into one BelnotixLansaNexModel, and getValidationError checks that id before deferring to the
 * parent rules. submit wraps the model in a one-element request list, turns loading on and sends
 * the JSON through BelnotixLansaNexService. Success posts the response through postResult, while
 * failure goes to showError. Both paths then turn loading off.
 */
package mobile.banking.viewmodel;

import android.app.Application;
import android.os.Parcel;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.rest.entity.sayyad.BelnotixLansaNexModel;
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexRequestModel;
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.rest.service.BelnotixLansaNexService;
import mobile.banking.util.AppHelper;
import mobile.banking.util.DialogUtil;

public class BelnotixLansaNexViewModel extends BelnotixViewModel {

    /**
     * One model instance lives for the whole view model; every submit sends this same object with
     * whatever the setters last stored.
     */
    public final BelnotixLansaNexModel inquiryModel = new BelnotixLansaNexModel();

    public BelnotixLansaNexViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final boolean isSessionCheckRequired() {
        return true;
    }


    @Override
    public final void setBankCode(String bankCode) {
        // Stored only in the model; the bank code is not part of getValidationError's checks here.
        inquiryModel.setBankCode(bankCode);
    }

    @Override
    public final String getBelnotixId() {
        return inquiryModel.getBelnotixId();
    }

    @Override
    public final void setBelnotixId(String belnotixId) {
        // The Belnotix id is stored already normalized, so the length check in getValidationError
        // sees the normalized digits.
        inquiryModel.setBelnotixId(DialogUtil.normalizeNumber(belnotixId));
    }

    @Override
    public final String getValidationError() {
        if (AppHelper.isBlank(inquiryModel.getBelnotixId()))
            return getApplication().getString(R.string.cheque_Alert32);

        // Runs only after the blank check, so getBelnotixId() is non-null here; the length must equal
        // the belnotix_id_length resource exactly.
        if (inquiryModel.getBelnotixId().length() != getApplication().getResources().getInteger(R.integer.belnotix_id_length))
            return getApplication().getString(R.string.cheque_Alert33);

        // The parent's rules run only when the Belnotix id itself passes.
        return super.getValidationError();
    }

    @Override
    public final void submit() {
        try {
            // Both callbacks swallow their own exceptions, so a throw in postResult or showError
            // skips clearing the loading state.
            IResultCallback<BelnotixLansaNexResponseModel, String> resultCallback =
                    new IResultCallback<BelnotixLansaNexResponseModel, String>() {
                        @Override
                        public void onSuccess(BelnotixLansaNexResponseModel result) {
                            try {
                                postResult(result);
                                postLoadingState(false);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            try {
                                // Failures go to showError rather than postError, unlike the
                                // cheque registration screen.
                                showError(error);
                                postLoadingState(false);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }

                        @Override
                        public int describeContents() {
                            // Parcelable stubs: the callback reports no special contents and
                            // writes nothing to a parcel.
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel parcel, int flags) {
                        }
                    };

            // The request takes a list, but only the single inquiryModel is ever added.
            ArrayList<BelnotixLansaNexModel> inquiryModelList = new ArrayList<>();
            inquiryModelList.add(inquiryModel);

            BelnotixLansaNexRequestModel requestModel = new BelnotixLansaNexRequestModel();
            requestModel.setInquiryChequeList(inquiryModelList);
            // Loading is set after the request is built and before sending, so an exception while
            // building leaves the flag untouched.
            postLoadingState(true);

            new BelnotixLansaNexService(0).sendWithActivity(requestModel.getMessagePayloadAsJSON(), resultCallback);
        } catch (Exception e) {
            e.getMessage();
        }
    }

}

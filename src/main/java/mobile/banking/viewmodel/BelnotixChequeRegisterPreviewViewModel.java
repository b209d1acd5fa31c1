/*
 * Sends one cheque registration built from the inherited chequeModel. submit wraps that model in a
 * one-element list inside a BelnotixChequeRegisterRequestModel and turns loading on. It then hands
 * the JSON payload to BelnotixChequeRegisterService with a callback. Success posts only the first
 * response element through postResult, failure posts the error string, and both then turn loading
 * off.
 */
package mobile.banking.viewmodel;

import android.app.Application;
import android.os.Parcel;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Objects;

import mobile.banking.rest.entity.sayyad.BelnotixChequeRegisterModel;
import mobile.banking.rest.entity.sayyad.BelnotixChequeRegisterRequestModel;
import mobile.banking.rest.entity.sayyad.BelnotixChequeRegisterResponseModel;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.rest.service.BelnotixChequeRegisterService;

public class BelnotixChequeRegisterPreviewViewModel extends BelnotixRegisterLevel1ViewModel {

    public BelnotixChequeRegisterPreviewViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final boolean isSessionCheckRequired() {
        return true;
    }

    @Override
    public final String getShebaNumber() {
        // Reads straight from chequeModel, so the value reflects whatever the earlier step stored
        // there.
        return chequeModel.getShebaNumber();
    }

    @Override
    public final void submit() {
        BelnotixChequeRegisterRequestModel requestModel;
        try {
            // The request carries a list, but this screen always sends exactly one cheque.
            ArrayList<BelnotixChequeRegisterModel> chequeRegisterModels = new ArrayList<>();
            chequeRegisterModels.add(chequeModel);

            requestModel = new BelnotixChequeRegisterRequestModel();
            requestModel.setIssueChequeList(chequeRegisterModels);

            IResultCallback<ArrayList<BelnotixChequeRegisterResponseModel>, String> resultCallback =
                    new IResultCallback<ArrayList<BelnotixChequeRegisterResponseModel>, String>() {
                        @Override
                        public void onSuccess(ArrayList<BelnotixChequeRegisterResponseModel> result) {
                            try {
                                // Only the first response is used. An empty or null list throws
                                // here before postLoadingState(false) runs, and the catch swallows
                                // it.
                                postResult(result.get(0));
                                postLoadingState(false);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            try {
                                postError(error);
                                postLoadingState(false);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }

                        @Override
                        public int describeContents() {
                            // Parcelable stubs: describeContents reports 0 and writeToParcel
                            // writes nothing, so a parcelled callback carries no state.
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel parcel, int flags) {
                        }
                    };

            // Loading is turned on just before sending, so either callback's
            // postLoadingState(false) follows it.
            postLoadingState(true);

            new BelnotixChequeRegisterService(getApplication()).send(requestModel.getMessagePayloadAsJSON(), resultCallback);

            Objects.toString(requestModel.getMessagePayloadAsJSON());
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

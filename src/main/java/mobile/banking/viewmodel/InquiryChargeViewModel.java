/*
 * Sends a payment report request and exposes the answer as a Resource in organizations.
 * submitPaymentReport serializes the request model to JSON and sends it through BankingRestRequest
 * with an anonymous callback, passing BaseActivity.lastActivity along. A success posts the
 * returned organization list as a success Resource. A failure posts an error Resource with no data
 * and the failure message.
 */
package mobile.banking.viewmodel;

import android.app.Application;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import mobile.banking.activity.BaseActivity;
import mobile.banking.rest.entity.OrganizationInfoResponseModel;
import mobile.banking.rest.entity.PaymentReportWithCardAuthRequestModel;
import mobile.banking.rest.service.BankingRestRequest;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.util.Resource;

public class InquiryChargeViewModel extends BaseViewModel {
    public final MutableLiveData organizations = new MutableLiveData<>();

    public InquiryChargeViewModel(@NonNull Application application) {
        super(application);
    }

    public final void submitPaymentReport(PaymentReportWithCardAuthRequestModel requestModel) {
        try {
            // describeContents and writeToParcel are required by the callback type and carry no
            // state; only onSuccess and onFailure act.
            new BankingRestRequest(3).sendRequest(requestModel.getMessagePayloadAsJSON(), new IResultCallback<ArrayList<OrganizationInfoResponseModel>, String>() {
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onSuccess(ArrayList<OrganizationInfoResponseModel> organizationInfoResponseModels) {
                    try {
                        // postValue lets the callback publish from any thread; LiveData delivers
                        // the value to observers on the main thread.
                        organizations.postValue(Resource.newSuccess(organizationInfoResponseModels));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                @Override
                public void onFailure(String s) {
                    try {
                        organizations.postValue(Resource.newError(null, s));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                @Override
                public void writeToParcel(Parcel parcel, int i) {}
            }, BaseActivity.lastActivity, false);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

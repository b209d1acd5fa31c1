/*
 * Sends the special-organization requests and gives each answer to the screen through its own
 * LiveData, wrapped in a Resource as success data or as an error message with null data. The
 * organization list is cached in SessionState.kanonItems, so only a load with an empty cache goes
 * to the server and later calls post the cached list. Deposit bill structures, bill numbers and
 * transfers are sent on every call. Each request goes through BankingRestRequest with
 * BaseActivity.lastActivity and false. Callbacks use postValue, so observers get results on the
 * main thread whatever thread the callback runs on.
 */
package mobile.banking.viewmodel;

import android.app.Application;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.activity.BaseActivity;
import mobile.banking.rest.entity.BaseRestMessage;
import mobile.banking.rest.entity.BillNumberGeneratorDocRequestModel;
import mobile.banking.rest.entity.BillNumberGeneratorDocResponseModel;
import mobile.banking.rest.entity.DepositBillStructureModel;
import mobile.banking.rest.entity.DepositBillStructureRequestModel;
import mobile.banking.rest.entity.DepositBillStructureResponseModel;
import mobile.banking.rest.entity.OrganizationListResponseModel;
import mobile.banking.rest.entity.SetOrganizationTransferMoneyRequestModel;
import mobile.banking.rest.entity.TransferMoneyWithModelResponseModel;
import mobile.banking.rest.entity.UserInfo;
import mobile.banking.rest.service.BankingRestRequest;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.session.SessionState;
import mobile.banking.util.Resource;

public class SpecialOrganizationViewModel extends BaseViewModel {
    /**
     * Filled by loadOrganizations, either from the server reply or from the session cache.
     */
    public final MutableLiveData<Resource<ArrayList<OrganizationListResponseModel>>> organizationsLiveData
            = new MutableLiveData<>();

    public final MutableLiveData<Resource<ArrayList<DepositBillStructureResponseModel>>> depositBillsLiveData =
            new MutableLiveData<>();

    public final MutableLiveData<Resource<BillNumberGeneratorDocResponseModel>> billNumberLiveData =
            new MutableLiveData<>();

    public final MutableLiveData<Resource<TransferMoneyWithModelResponseModel>> transferResultLiveData =
            new MutableLiveData<>();

    public SpecialOrganizationViewModel(@NonNull Application application) {
        super(application);
    }

    // Load organizations from server, or post the list cached in the session
    public final void loadOrganizations() {
        try {
            // An empty cache sends a request. A null kanonItems makes size() throw, and the catch
            // ends the method.
            if (SessionState.kanonItems.size() == 0) {
                BaseRestMessage baseRestMessage = new UserInfo();
                // Besides the result methods, the callback carries describeContents, which returns
                // 0, and writeToParcel, which writes nothing.
                var callback = new IResultCallback<ArrayList<OrganizationListResponseModel>, String>() {

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void onFailure(String message) {
                        // The cache is left unchanged on failure, so the next call sends the
                        // request again.
                        organizationsLiveData
                                .postValue(Resource.<ArrayList<OrganizationListResponseModel>>newError(null, message));
                    }

                    @Override
                    public void onSuccess(ArrayList<OrganizationListResponseModel> result) {
                        // An extra entry is appended after the server's items, with code "0", the
                        // organization_extra name and "." as its deposit number, so it comes last
                        // in the list.
                        OrganizationListResponseModel organizationListModel = new OrganizationListResponseModel();
                        organizationListModel.setCode("0");
                        organizationListModel.setName(getApplication().getString(R.string.organization_extra));
                        organizationListModel.setDepositNumber(".");
                        result.add(organizationListModel);

                        // The same list object, extra entry included, becomes both the cache and
                        // the posted data.
                        SessionState.kanonItems = result;
                        organizationsLiveData.postValue(Resource.newSuccess(result));
                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int flags) {
                    }
                };

                BankingRestRequest bankingRestRequest = new BankingRestRequest(4);
                bankingRestRequest.send(baseRestMessage.getMessagePayloadAsJSON(), callback, BaseActivity.lastActivity,
                        false);

            } else {
                // The cached list already holds the extra entry, so posting it without a new
                // request never adds the entry twice.
                organizationsLiveData.postValue(Resource.newSuccess(SessionState.kanonItems));
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    public final void requestDepositBills(String depositNumber) {
        try {
            DepositBillStructureRequestModel requestModel = new DepositBillStructureRequestModel();
            DepositBillStructureModel structureModel = new DepositBillStructureModel();

            // The deposit number is wrapped in a DepositBillStructureModel inside the request
            // model, and the request model's JSON payload is what is sent.
            structureModel.setDepositNumber(depositNumber);
            requestModel.setDepositBillStructureModel(structureModel);

            var callback = new IResultCallback<ArrayList<DepositBillStructureResponseModel>, String>() {

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onFailure(String message) {
                    depositBillsLiveData
                            .postValue(Resource.<ArrayList<DepositBillStructureResponseModel>>newError(null, message));
                }

                @Override
                public void onSuccess(ArrayList<DepositBillStructureResponseModel> result) {
                    // The server's list is posted as it is, with no extra entry added.
                    depositBillsLiveData.postValue(Resource.newSuccess(result));
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {
                }
            };

            BankingRestRequest bankingRestRequest =
                    new BankingRestRequest(2);
            bankingRestRequest.send(requestModel.getMessagePayloadAsJSON(), callback, BaseActivity.lastActivity, false);

        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    public final void requestBillNumber(BillNumberGeneratorDocRequestModel request) {
        try {
            var callback = new IResultCallback<BillNumberGeneratorDocResponseModel, String>() {

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onFailure(String message) {
                    // A failure posts a Resource with null data and the message, as the other
                    // requests do.
                    billNumberLiveData.postValue(Resource.<BillNumberGeneratorDocResponseModel>newError(null, message));
                }

                @Override
                public void onSuccess(BillNumberGeneratorDocResponseModel result) {
                    billNumberLiveData.postValue(Resource.newSuccess(result));
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {
                }
            };

            BankingRestRequest bankingRestRequest =
                    new BankingRestRequest(6);
            // The caller builds the request. This method only sends its JSON payload and posts the
            // reply to billNumberLiveData.
            bankingRestRequest.send(request.getMessagePayloadAsJSON(), callback, BaseActivity.lastActivity, false);

        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    public final void submitTransfer(SetOrganizationTransferMoneyRequestModel request) {
        try {
            var callback = new IResultCallback<TransferMoneyWithModelResponseModel, String>() {

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onFailure(String message) {
                    transferResultLiveData
                            .postValue(Resource.<TransferMoneyWithModelResponseModel>newError(null, message));
                }

                @Override
                public void onSuccess(TransferMoneyWithModelResponseModel result) {
                    // On success the response object is posted unchanged, and the failure branch
                    // above posts only the message.
                    transferResultLiveData.postValue(Resource.newSuccess(result));
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {
                }
            };

            BankingRestRequest bankingRestRequest =
                    new BankingRestRequest(17);
            // The caller's request is sent as built, and its reply or failure goes to
            // transferResultLiveData.
            bankingRestRequest.send(request.getMessagePayloadAsJSON(), callback, BaseActivity.lastActivity, false);

        } catch (Exception ex) {
            ex.getMessage();
        }
    }
}

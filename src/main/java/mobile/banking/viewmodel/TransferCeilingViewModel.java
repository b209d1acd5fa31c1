/*
 * Holds the transfer-ceiling screens' data and sends their server calls. Two static builders copy
 * a selected rule's action, currency, destination number, period, source, transfer kind and value
 * kind into a request model, and add the typed amount after StringUtils.removeCommas and
 * DialogUtil.normalizeDigits. Each load, submit or cancel method builds a JSON payload and sends
 * it through a new BankingRestRequest, made with its own code and hosted by
 * BaseActivity.lastActivity. The callback posts the reply to one MutableLiveData field, and a
 * failure to errorMessage, or to otpError for loadMaskedMobile. onActivityResult and cancelRequest
 * edit lists the caller passes in place and post only the changed row's index.
 */
package mobile.banking.viewmodel;

import android.app.Application;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import org.json.JSONObject;

import mob.banking.android.R;
import mobile.banking.activity.BaseActivity;
import mobile.banking.rest.entity.BaseRestMessage;
import mobile.banking.rest.entity.CeilingCancelOfflineRequestModel;
import mobile.banking.rest.entity.CeilingDetailOfflineRequestModel;
import mobile.banking.rest.entity.CeilingIncreaseOTPResponseModel;
import mobile.banking.rest.entity.CeilingIncreaseOfflineRequestModel;
import mobile.banking.rest.entity.CeilingIncreaseTransferRulesRequestModel;
import mobile.banking.rest.entity.CeilingRequestDetailResponseModel;
import mobile.banking.rest.entity.CeilingTransferRequestModel;
import mobile.banking.rest.entity.CeilingTransferRuleResponseModel;
import mobile.banking.rest.entity.CeilingTransferRulesIncreaseRequestModel;
import mobile.banking.rest.entity.CeilingTransferRulesRequest;
import mobile.banking.rest.entity.CeilingTransferRulesRequestModel;
import mobile.banking.rest.entity.UserInfo;
import mobile.banking.rest.service.BankingRestRequest;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.util.AppHelper;
import mobile.banking.util.StringUtils;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;

public class TransferCeilingViewModel extends BaseViewModel {

    /**
     * Builds the request that sets a ceiling to a new amount: every rule field is copied unchanged
     * and the amount is stored as text. If a step throws, the model is still returned, holding
     * only the fields set before the failure.
     */
    public static CeilingTransferRulesRequestModel buildTransferRulesRequest(
            CeilingTransferRuleResponseModel selectedRule, String inputAmount) {
        CeilingTransferRulesRequestModel rulesRequestModel = new CeilingTransferRulesRequestModel();
        try {
            rulesRequestModel.setAction(selectedRule.getActionCode());
            // getCurrency and getPeriodKindCode are cast to int, which keeps only their low 32
            // bits.
            rulesRequestModel.setCurrency((int) selectedRule.getCurrency());
            rulesRequestModel.setAlsaVioNumber(selectedRule.getAlsaVioNumber());
            rulesRequestModel.setPeriodKind((int) selectedRule.getPeriodKindCode());
            rulesRequestModel.setSourceDepositNumber(selectedRule.getSourceDepositNumber());
            rulesRequestModel.setTransferKind(selectedRule.getTransferKindCode());
            rulesRequestModel.setValueKind(selectedRule.getValueKindCode());
            // Unlike buildIncreaseRequest, the amount is set here without checking whether it is
            // empty.
            String amount = DialogUtil.normalizeDigits(StringUtils.removeCommas(inputAmount));
            rulesRequestModel.setRequestAmount(amount);
        } catch (Exception e) {
            e.getMessage();
        }
        return rulesRequestModel;
    }

    /**
     * Does the same copy as buildTransferRulesRequest and adds the unlimited flag. The model it
     * returns is what increaseCeiling places in a list of CeilingTransferRulesRequestModel.
     */
    public static CeilingTransferRulesIncreaseRequestModel buildIncreaseRequest(
            CeilingTransferRuleResponseModel selectedRule, String inputAmount, boolean isUnlimited) {
        CeilingTransferRulesIncreaseRequestModel requestModel = new CeilingTransferRulesIncreaseRequestModel();
        try {
            requestModel.setAction(selectedRule.getActionCode());
            requestModel.setCurrency((int) selectedRule.getCurrency());
            requestModel.setAlsaVioNumber(selectedRule.getAlsaVioNumber());
            requestModel.setPeriodKind((int) selectedRule.getPeriodKindCode());
            requestModel.setSourceDepositNumber(selectedRule.getSourceDepositNumber());
            requestModel.setTransferKind(selectedRule.getTransferKindCode());
            requestModel.setValueKind(selectedRule.getValueKindCode());
            // A null or empty amount leaves requestAmount unset, so an unlimited increase can be
            // built without one. The unlimited flag is still set below.
            if (AppHelper.isNotNullOrEmpty(inputAmount)){
                String amount = DialogUtil.normalizeDigits(StringUtils.removeCommas(inputAmount));
                requestModel.setRequestAmount(amount);
            }
            requestModel.setUnlimited(isUnlimited);
        } catch (Exception e) {
            e.getMessage();
        }
        return requestModel;
    }

    /**
     * Failure text from every call except loadMaskedMobile.
     */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Failure text from loadMaskedMobile only.
     */
    public final MutableLiveData<String> otpError = new MutableLiveData<>();
    /**
     * Rule list from loadTransferRules. onActivityResult edits items of whatever list the caller
     * passes, which may be this one.
     */
    public final MutableLiveData<ArrayList<CeilingTransferRuleResponseModel>> transferRules = new MutableLiveData<>();
    /**
     * Filled from requestIncreaseOtp's reply: a list of offline requests, which cancelRequest can
     * mark cancelled in place.
     */
    public final MutableLiveData<ArrayList<CeilingTransferRequestModel>> transferRequests = new MutableLiveData<>();
    /**
     * Detail of one offline request, from loadRequestDetail.
     */
    public final MutableLiveData<CeilingRequestDetailResponseModel> requestDetail = new MutableLiveData<>();
    /**
     * Row index that onActivityResult posts after changing a rule's amount.
     */
    public final MutableLiveData<Integer> pendingResult = new MutableLiveData<>();
    /**
     * Raw reply text of submitTransferRules.
     */
    public final MutableLiveData<String> transferRulesResult = new MutableLiveData<>();
    /**
     * Masked mobile number from loadMaskedMobile's reply.
     */
    public final MutableLiveData<String> maskedMobileNumber = new MutableLiveData<>();
    /**
     * Row index that cancelRequest posts after a successful cancel, even when it is -1.
     */
    public final MutableLiveData<Integer> cancelResult = new MutableLiveData<>();
    /**
     * Wraps the success message of increaseCeiling.
     */
    public final MutableLiveData<CeilingIncreaseResult> increaseResult = new MutableLiveData<>();

    public TransferCeilingViewModel(@NonNull Application application) {
        super(application);
    }

    /** The rules last loaded (the value transferRules holds). */
    public final ArrayList<CeilingTransferRuleResponseModel> getCeilings() {
        // Null until the first reply arrives. Replies are posted, so a call made right after a
        // reply may still return the previous list.
        return transferRules.getValue();
    }

    /**
     * Applies a confirmed ceiling change (the new amount, separators removed) to the selected rule
     * of the list the screen shows, and posts its position so the row is redrawn. Nothing changes
     * while no rule is selected (-1).
     */
    public final void onActivityResult(String result, ArrayList<CeilingTransferRuleResponseModel> ceilings, int index) {
        try {
            // For example, index 2 with three ceilings updates the third rule. Index 3, index -1
            // or a null list changes nothing and posts nothing.
            if (index != -1 && ceilings != null && index < ceilings.size()) {
                // A result that does not parse as a long throws NumberFormatException, which the
                // catch below takes, so the rule keeps its amount and no index is posted.
                ceilings.get(index).setRequestAmount(Long.parseLong(DialogUtil.normalizeDigits(result)));
                pendingResult.postValue(index);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /** The offline requests last loaded (the value transferRequests holds). */
    public final ArrayList<CeilingTransferRequestModel> getOfflineRequests() {
        return transferRequests.getValue();
    }

    /**
     * Requests the user's ceiling rules with the UserInfo payload (code 1, showDialog true) and
     * posts the list to transferRules.
     */
    public final void loadTransferRules() {
        try {
            BaseRestMessage restMessage = new UserInfo();
            JSONObject json = restMessage.getMessagePayloadAsJSON();
            // describeContents and writeToParcel are part of IResultCallback; this callback writes
            // nothing into the Parcel.
            IResultCallback callback = new IResultCallback<ArrayList<CeilingTransferRuleResponseModel>, String>() {
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onSuccess(ArrayList<CeilingTransferRuleResponseModel> response) {
                    try {
                        // postValue hands the value over to the main thread, so it works from
                        // whatever thread runs the callback.
                        transferRules.postValue(response);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailed(String errorMessage) {
                    try {
                        // The parameter named errorMessage hides the field, so the field is
                        // reached through TransferCeilingViewModel.this. A plain errorMessage here
                        // would name the String parameter.
                        TransferCeilingViewModel.this.errorMessage.postValue(errorMessage);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {
                }
            };
            BankingRestRequest restRequest = new BankingRestRequest(1);
            boolean showDialog = true;
            restRequest.sendRequest(json, callback, BaseActivity.lastActivity, showDialog);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Loads one offline request's detail by id (code 8, no dialog) into requestDetail.
     */
    public final void loadRequestDetail(String requestId) {
        try {
            CeilingDetailOfflineRequestModel requestModel = new CeilingDetailOfflineRequestModel();
            requestModel.setRequestId(requestId);
            JSONObject json = requestModel.getMessagePayloadAsJSON();
            IResultCallback callback = new IResultCallback<CeilingRequestDetailResponseModel, String>() {
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onSuccess(CeilingRequestDetailResponseModel result) {
                    try {
                        requestDetail.postValue(result);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailed(String message) {
                    try {
                        // This parameter is named message, so the plain name errorMessage still
                        // reaches the field.
                        errorMessage.postValue(message);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {
                }
            };
            BankingRestRequest restRequest = new BankingRestRequest(8);
            restRequest.sendRequest(json, callback, BaseActivity.lastActivity, false);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Sends the payload of the request the caller passes (code 0, with dialog). The reply is a
     * list of offline transfer requests and is posted to transferRequests.
     */
    public final void requestIncreaseOtp(CeilingIncreaseOfflineRequestModel request) {
        try {
            IResultCallback callback = new IResultCallback<ArrayList<CeilingTransferRequestModel>, String>() {
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onSuccess(ArrayList<CeilingTransferRequestModel> response) {
                    try {
                        transferRequests.postValue(response);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailed(String errorMessage) {
                    try {
                        TransferCeilingViewModel.this.errorMessage.postValue(errorMessage);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {
                }
            };
            BankingRestRequest restRequest = new BankingRestRequest(0);
            boolean showDialog = true;
            restRequest.sendRequest(request.getMessagePayloadAsJSON(), callback, BaseActivity.lastActivity, showDialog);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Sends the UserInfo payload with code 9. The masked mobile number from the reply goes to
     * maskedMobileNumber, and failures go to otpError instead of errorMessage.
     */
    public final void loadMaskedMobile() {
        try {
            BaseRestMessage restMessage = new UserInfo();
            JSONObject json = restMessage.getMessagePayloadAsJSON();
            IResultCallback callback = new IResultCallback<CeilingIncreaseOTPResponseModel, String>() {
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onSuccess(CeilingIncreaseOTPResponseModel response) {
                    try {
                        // A null reply makes getMaskedMobileNumber throw. The empty catch drops
                        // that exception, and nothing is posted.
                        maskedMobileNumber.postValue(response.getMaskedMobileNumber());
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailed(String errorMessage) {
                    try {
                        otpError.postValue(errorMessage);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {
                }
            };
            BankingRestRequest restRequest = new BankingRestRequest(9);
            boolean showDialog = true;
            restRequest.sendRequest(json, callback, BaseActivity.lastActivity, showDialog);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The request takes a list of rules, so the single rule is wrapped in a one-element list. It
     * is sent with code 11 and no dialog.
     */
    public final void submitTransferRules(CeilingTransferRulesRequestModel rule) {
        try {
            CeilingTransferRulesRequest request = new CeilingTransferRulesRequest();
            ArrayList<CeilingTransferRulesRequestModel> rules = new ArrayList<>();
            rules.add(rule);
            request.setTransferRules(rules);
            JSONObject json = request.getMessagePayloadAsJSON();
            IResultCallback callback = new IResultCallback<String, String>() {
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        transferRulesResult.postValue(response);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailed(String errorMessage) {
                    try {
                        TransferCeilingViewModel.this.errorMessage.postValue(errorMessage);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {
                }
            };
            BankingRestRequest restRequest=new BankingRestRequest(11);
            restRequest.sendRequest(json, callback, BaseActivity.lastActivity, false);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Cancels an offline request by id (code 7, no dialog). On success, the row at requestIndex in
     * currentList is updated in place.
     */
    public final void cancelRequest(int requestIndex, String requestId, ArrayList<CeilingTransferRequestModel> currentList) {
        try {
            CeilingCancelOfflineRequestModel requestModel = new CeilingCancelOfflineRequestModel();
            requestModel.setRequestId(requestId);
            JSONObject json = requestModel.getMessagePayloadAsJSON();
            
            IResultCallback callback = new IResultCallback<String, String>() {
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        // An index of -1, or a null or empty list, skips the row update, but
                        // requestIndex is still posted below.
                        if (requestIndex != -1 && currentList != null && currentList.size() > 0) {
                            // status code 5 marks the request as cancelled
                            currentList.get(requestIndex).setStatus(String.valueOf(5));
                            currentList.get(requestIndex).setStatusCode(String.valueOf(5));
                            String statusName = getString(R.string.ceiling_status_cancel);
                            currentList.get(requestIndex).setStatusName(statusName);
                        }
                        // The posted value is the changed row's position. The list is changed by
                        // reference and is not posted again.
                        cancelResult.postValue(requestIndex);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailed(String errorMessage) {
                    try {
                        TransferCeilingViewModel.this.errorMessage.postValue(errorMessage);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {
                }
            };
            BankingRestRequest restRequest=new BankingRestRequest(7);
            restRequest.sendRequest(json, callback, BaseActivity.lastActivity, false);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The increase screen's form of increaseCeiling (its two-factor dialog's OK): the rule, the
     * unlimited flag as "true"/"false", the branch, the amount and the typed code go the same way
     * TwoFactorDialogHelper.onVerified sends them; the dynamic password and the masked number add
     * nothing to that request.
     */
    public final void submitIncreaseRequest(CeilingTransferRuleResponseModel rule, String unlimited, String branchCode,
                                            String amount, String otp, String dynamicPass, String maskedNumber) {
        // Only the exact text "true" makes the request unlimited. Null, "True" or any other text
        // builds a limited request.
        increaseCeiling(buildIncreaseRequest(rule, amount, "true".equals(unlimited)), otp, branchCode);
    }

    /**
     * Sends one increase rule with the OTP and the agent branch code (code 10, no dialog). On
     * success, the server message is posted inside a CeilingIncreaseResult.
     */
    public final void increaseCeiling(CeilingTransferRulesIncreaseRequestModel increaseRequest, String otp, String branchCode) {
        try {
            CeilingIncreaseTransferRulesRequestModel requestModel = new CeilingIncreaseTransferRulesRequestModel();
            ArrayList<CeilingTransferRulesRequestModel> transferRules = new ArrayList<>();
            // The increase model goes into a list typed CeilingTransferRulesRequestModel, the type
            // setTransferRules takes.
            transferRules.add(increaseRequest);
            requestModel.setTransferRules(transferRules);
            // The typed code goes through DialogUtil.normalizeDigits before it is sent, as the
            // amounts do.
            otp = DialogUtil.normalizeDigits(otp);
            requestModel.setOtp(otp);
            requestModel.setAgentBranchCode(branchCode);
            JSONObject json = requestModel.getMessagePayloadAsJSON();
            IResultCallback callback = new IResultCallback<String, String>() {
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onSuccess(String message) {
                    try {
                        // The result's second value is always 0 here.
                        increaseResult.postValue(new CeilingIncreaseResult(message, 0));
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailed(String errorMessage) {
                    try {
                        TransferCeilingViewModel.this.errorMessage.postValue(errorMessage);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {
                }
            };
            BankingRestRequest restRequest=new BankingRestRequest(10);
            restRequest.sendRequest(json, callback, BaseActivity.lastActivity, false);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

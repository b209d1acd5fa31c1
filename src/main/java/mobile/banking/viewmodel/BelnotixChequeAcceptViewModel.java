/*
 * Lets a received cheque found by an earlier inquiry be accepted or rejected. acceptModel and
 * acceptCode must be set before submit, which copies the inquiry's bank code and ID into the model
 * and sends it as a one-item list through LansaNexService. On success it derives the status colour
 * and title from whether the chosen accept value matched acceptCode. Validation puts national-code
 * checks in front of the base class's checks, and description reads and writes go to acceptModel
 * rather than the inquiry.
 */
package mobile.banking.viewmodel;

import android.app.Application;
import android.os.Parcel;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Objects;

import mob.banking.android.R;

import mobile.banking.enums.ChequeAcceptStatus;
import mobile.banking.entity.EncryptedRecord;
import mobile.banking.rest.entity.sayyad.BelnotixChequeAcceptModel;
import mobile.banking.rest.entity.sayyad.BelnotixChequeAcceptRequestModel;
import mobile.banking.rest.entity.sayyad.BelnotixChequeAcceptResponseModel;
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel;
import mobile.banking.rest.service.LansaNexService;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

public class BelnotixChequeAcceptViewModel extends BelnotixChequeBaseInquiryViewModel {
    /**
     * Must be assigned before setDescription, getDescription or submit, since each of them
     * dereferences it.
     */
    public BelnotixChequeAcceptModel acceptModel;
    /**
     * Colour int resolved in onSuccess: colorAccept when the model's accept value equals
     * acceptCode, colorReject otherwise.
     */
    public int statusColor;
    public String acceptStatus;
    /**
     * Value that counts as acceptance. It is compared with equals against acceptModel.getAccept(),
     * so a null accept value throws inside onSuccess, that catch swallows it, and statusColor and
     * acceptStatus keep their old values.
     */
    public String acceptCode;
    /** The reject code (ChequeAcceptStatus.Rejected's, "0") that the view model factory sets beside acceptCode. */
    public String pendingLabel;
    public String titleDescription;


    public BelnotixChequeAcceptViewModel(BelnotixLansaNexResponseModel inquiry, Application application) {
        super(inquiry, application);
    }

    @Override
    public final void setDescription(String desc) {
        acceptModel.setAcceptDescription(desc);
    }

    @Override
    public final String getValidationError() {

        // The national-code checks run only when noteThree is meaningful and does not parse as
        // true. Boolean.parseBoolean yields true only for "true" in any letter case, so a value
        // such as "false" or "no" turns the checks on. A blank code gives cheque_Alert46, a code
        // shorter than the national_code_length resource gives cheque_Alert51, and otherwise the
        // base class's validation decides.
        if (AppUtils.isMeaningful(EncryptedRecord.getInstance(false).noteThree) && !Boolean.parseBoolean(EncryptedRecord.getInstance(false)
                .noteThree)) {
            if (AppHelper.isBlank(acceptModel.getNationalCode())) {
                return getApplication().getString(R.string.cheque_Alert46);
            } else if (acceptModel.getNationalCode().length() < getApplication().getResources().getInteger(R.integer.national_code_length)) {
                return getApplication().getString(R.string.cheque_Alert51);
            }
        }
        return super.getValidationError();
    }

    @Override
    public final void submit() {
        // bankCode and belnotixId are copied from the inquiry into the accept model before it is
        // wrapped as a single-item list.
        BelnotixLansaNexResponseModel inquiryResult = this.inquiry;
        BelnotixChequeAcceptModel acceptModel = this.acceptModel;
        try {
            acceptModel.setBankCode(inquiryResult.getBankCode());
            acceptModel.setBelnotixId(inquiryResult.getBelnotixId());
            ArrayList<BelnotixChequeAcceptModel> chequeAcceptList = new ArrayList<>();
            chequeAcceptList.add(acceptModel);
            BelnotixChequeAcceptRequestModel belnotixChequeAcceptRequestModel = new BelnotixChequeAcceptRequestModel();
            belnotixChequeAcceptRequestModel.setBelnotixChequeAccpetList(chequeAcceptList);
            // Loading is switched on before the request is sent, and both callbacks switch it off
            // after posting their outcome.
            this.postLoadingState(true);
            new LansaNexService(0).acceptCheque(belnotixChequeAcceptRequestModel.getMessagePayloadAsJSON(), new IResultCallback<BelnotixChequeAcceptResponseModel, String>() {
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onSuccess(BelnotixChequeAcceptResponseModel belnotixChequeAcceptResponseModel) {
                    try {
                        postResult(belnotixChequeAcceptResponseModel);
                        postLoadingState(false);
                        // Reads the field, not the local copy. Both refer to the same model unless
                        // acceptModel is reassigned while the request is in flight.
                        if (BelnotixChequeAcceptViewModel.this.acceptModel.getAccept().equals(acceptCode)) {
                            statusColor = ContextCompat.getColor(getApplication(), R.color.colorAccept);
                            acceptStatus = ChequeAcceptStatus.Accepted.getTitle();
                        } else {
                            statusColor = ContextCompat.getColor(getApplication(), R.color.colorReject);
                            acceptStatus = ChequeAcceptStatus.Rejected.getTitle();
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                @Override
                public void onFailure(String s) {
                    try {
                        postError(s);
                        postLoadingState(false);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                @Override
                public void writeToParcel(Parcel parcel, int i) {}
            });
            Objects.toString(belnotixChequeAcceptRequestModel.getMessagePayloadAsJSON());
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Overrides the base getter, which reads the inquiry's cheque info, so the text returned is
     * the one set through setDescription.
     */
    @Override
    public final String getDescription() {
        return acceptModel.getAcceptDescription();
    }

}

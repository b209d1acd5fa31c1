/*
 * Abstract receiver step on top of the cheque parent. It turns the form fields into
 * BelnotixReceiverModel items held in the subclass's getReceivers list, and it rejects entries
 * with no name, a Shahab id of the wrong length, or a clash with a listed receiver. The step
 * passes only with a non-empty list. Two inquiries, one by Belnotix id plus the current id code
 * and one by national number, each turn loading on. Each then posts either an empty resetMessage
 * followed by the response, or the error string, and finally turns loading off.
 */
package mobile.banking.viewmodel;

import android.app.Application;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Objects;

import mob.banking.android.R;

import mobile.banking.rest.entity.sayyad.BelnotixReceiverModel;
import mobile.banking.rest.entity.sayyad.BelnotixReceiversChequeRequestModel;
import mobile.banking.rest.entity.sayyad.BelnotixReceiversIdModel;
import mobile.banking.rest.entity.sayyad.BelnotixReceiversInquiryResponseModel;
import mobile.banking.rest.entity.sayyad.BelnotixShahabInquiryModel;
import mobile.banking.rest.entity.sayyad.ShahabChequeRequestModel;
import mobile.banking.rest.service.LansaNexService;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.rest.service.ShahabCodeRequest;
import mobile.banking.util.AppHelper;

/**
 * Receiver entry screen: builds BelnotixReceiverModel items, checks them for duplicates, and runs the
 * receiver and Shahab inquiries with their own LiveData.
 */
public abstract class BelnotixLevel3ViewModel
        extends BelnotixChequeParentViewModel {

    /**
     * Filled only by a successful inquireShahab.
     */
    public final MutableLiveData<BelnotixShahabInquiryModel> shahabResult = new MutableLiveData<>();
    /**
     * Filled only by a successful inquireReceivers.
     */
    public final MutableLiveData<BelnotixReceiversInquiryResponseModel> receiversResult = new MutableLiveData<>();
    /**
     * Shared by both inquiries: any failure string from either request lands here.
     */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Receives "" on each successful inquiry, posted before the matching result value.
     */
    public final MutableLiveData<String> resetMessage = new MutableLiveData<>();


    public BelnotixLevel3ViewModel(@NonNull Application application) {
        super(application);
    }

    public abstract ArrayList getReceivers();

    @Override
    public void setAddMode() {
        try {
            // With a null list nothing is added and no Add action is posted.
            if (getReceivers() != null) {
                getReceivers().add(0, buildItem());
                super.setAddMode();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Check order: parent rules first, then a blank name (cheque_Alert43), then a Shahab id that
     * is present but not exactly belnotix_shahab_id_length long (cheque_Alert49), then a clash
     * with a listed receiver. A blank Shahab id is accepted.
     */
    @Override
    public String validateInput() {
        try {
            String validator = super.validateInput();
            if (validator == null) {
                if (AppHelper.isBlank(name))
                    return getApplication().getString(R.string.cheque_Alert43);
                else if (!AppHelper.isBlank(shahabId) && shahabId.length() != getApplication().getResources().getInteger(R.integer.belnotix_shahab_id_length))
                    return getApplication().getString(R.string.cheque_Alert49);
                else {
                    boolean isDuplicateReceiver = false;

                    try {
                        // The duplicate test runs only with a non-empty list. If it throws, for
                        // example on a listed receiver with a null id code, the entry is treated
                        // as not a duplicate.
                        if (getReceivers() != null && getReceivers().size() != 0)
                            isDuplicateReceiver = isDuplicateReceiver();
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    // validator is null on this path, so an entry that passes every rule returns
                    // null.
                    return isDuplicateReceiver ? getNotFoundMessage() : validator;
                }
            } else
                return validator;
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    /**
     * The message returned for a duplicate receiver; it is not final, so subclasses may override
     * the text.
     */
    public String getNotFoundMessage() {
        return getApplication().getString(R.string.cheque_Alert45);
    }


    @Override
    public final Object buildItem() {
        BelnotixReceiverModel receiverModel = new BelnotixReceiverModel();

        try {
            receiverModel.setName(name);
            receiverModel.setIdCode(idCode);
            receiverModel.setIdTypeName(getIdentificationType());
            // idType is set twice. If getBelnotixTypeCode returns null, requireNonNull throws, the
            // catch skips idTitle and shahabId, and idType stays null from this first call.
            receiverModel.setIdType(AppHelper.getBelnotixTypeCode(getIdentificationType()));

            String belnotixTypeCode = AppHelper.getBelnotixTypeCode(getIdentificationType());
            Objects.requireNonNull(belnotixTypeCode);
            receiverModel.setIdType(belnotixTypeCode);

            receiverModel.setIdTitle(AppHelper.getBelnotixIdentificationHint(getIdentificationType()));

            receiverModel.setShahabId(shahabId);
        } catch (Exception e) {
            e.getMessage();
        }


        return receiverModel;
    }

    @Override
    public void setRemoveMode(int index) {
        try {
            if (getReceivers() != null) {
                getReceivers().remove(index);
                super.setRemoveMode(index);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final String getIdCodeError() {
        // Checks an empty id code before the unset type, the reverse of validateInput's order, and
        // returns "" rather than null when both pass.
        if (!AppHelper.isNotNullOrEmpty(idCode))
            return getApplication().getString(R.string.cheque_Alert38);
        else if (getIdentificationType().equals(getApplication().getString(R.string.identificationCodeType)))
            return getApplication().getString(R.string.cheque_Alert37);
        else
            return "";
    }


    /**
     * Sends the given Belnotix id plus a one-element receivers list built from the current idCode
     * and identification type.
     */
    public final void inquireReceivers(String belnotixId) {
        try {
            BelnotixReceiversChequeRequestModel receiversRequestModel = new BelnotixReceiversChequeRequestModel();
            receiversRequestModel.setBelnotixId(belnotixId);

            BelnotixReceiversIdModel receiversIdModel = new BelnotixReceiversIdModel();

            // Stays null if a NumberFormatException occurs while filling the id model, and the
            // request then goes out with a null receivers list.
            ArrayList<BelnotixReceiversIdModel> receiversIdModels = null;

            try {
                receiversIdModel.setIdCode(idCode);
                receiversIdModel.setIdType(AppHelper.getBelnotixTypeCode(getIdentificationType()));

                receiversIdModels = new ArrayList<>();
                receiversIdModels.add(receiversIdModel);
            } catch (NumberFormatException e) {
                e.getMessage();
            }

            receiversRequestModel.setReceiversId(receiversIdModels);

            IResultCallback<BelnotixReceiversInquiryResponseModel, String> resultCallback =
                    new IResultCallback<BelnotixReceiversInquiryResponseModel, String>() {
                        @Override
                        public void onSuccess(BelnotixReceiversInquiryResponseModel result) {
                            try {
                                // An empty reset is posted before the result, and loading is
                                // cleared last.
                                resetMessage.postValue("");
                                receiversResult.postValue(result);
                                postLoadingState(false);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            try {
                                errorMessage.postValue(error);
                                postLoadingState(false);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel parcel, int flags) {
                        }
                    };

            // Loading turns on only once the request and callback are fully built.
            postLoadingState(true);

            new LansaNexService(2).sendWithActivity(receiversRequestModel.getMessagePayloadAsJSON(), resultCallback);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Uses the nationalNumber argument, not the idCode field, as the lookup key.
     */
    public final void inquireShahab(String nationalNumber) {
        try {
            ShahabChequeRequestModel shahabChequeRequestModel = new ShahabChequeRequestModel();
            shahabChequeRequestModel.setNationalNumber(nationalNumber);

            IResultCallback<BelnotixShahabInquiryModel, String> resultCallback =
                    new IResultCallback<BelnotixShahabInquiryModel, String>() {
                        @Override
                        public void onSuccess(BelnotixShahabInquiryModel result) {
                            try {
                                // Same order as the receivers inquiry: reset, then result, then
                                // loading off.
                                resetMessage.postValue("");
                                shahabResult.postValue(result);
                                postLoadingState(false);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            try {
                                errorMessage.postValue(error);
                                postLoadingState(false);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel parcel, int flags) {
                        }
                    };

            postLoadingState(true);

            new ShahabCodeRequest(3).sendWithActivity(shahabChequeRequestModel.getMessagePayloadAsJSON(), resultCallback);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Compares a freshly built item with every listed receiver. It reports a clash when the id
     * code matches and the listed receiver's idType is non-null and equal, or when the new Shahab
     * id is non-blank and equal to a listed one. Example: listed code X with type A, and new code
     * X with type B and a blank Shahab id, gives false.
     */
    public final boolean isDuplicateReceiver() {
        BelnotixReceiverModel currentReceiverModel = (BelnotixReceiverModel) buildItem();

        // Unchecked cast: each list element must be a BelnotixReceiverModel or a
        // ClassCastException is thrown.
        for (BelnotixReceiverModel receiverModel : (ArrayList<BelnotixReceiverModel>) getReceivers()) {
            // Throws on a listed receiver with a null id code, or with a null Shahab id when the
            // new one is non-blank. validateInput catches this.
            if ((receiverModel.getIdCode().equals(currentReceiverModel.getIdCode())
                    && (receiverModel.getIdType() != null ? receiverModel.getIdType().equals(currentReceiverModel.getIdType()) : false))
                    || (!AppHelper.isBlank(currentReceiverModel.getShahabId()) && receiverModel.getShahabId().equals(currentReceiverModel.getShahabId()))) {
                return true;
            }
        }

        return false;
    }


    @Override
    public final String getValidationError() {
        // A null or empty receiver list returns cheque_Alert41 before the parent's validation
        // runs.
        if (getReceivers() == null || getReceivers().size() == 0)
            return getApplication().getString(R.string.cheque_Alert41);
        else
            return super.getValidationError();
    }
}

/*
 * Abstract base for the form behind one cheque party entry. It holds the fields the screen fills
 * in (name, id code, Shahab id and identification type) and loads four identification-type labels
 * in the constructor. It checks the id code against the chosen type and announces add or remove
 * steps through actionLiveData. getIdentificationType supplies a default when no type is chosen,
 * and validateInput, getIdentificationLength and isTypeAllowed all compare against it. Subclasses
 * implement buildItem to turn the current fields into an item of type T.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import mob.banking.android.R;

import mobile.banking.entity.EncryptedRecord;
import mobile.banking.enums.ChangeAction;
import mobile.banking.util.AppHelper;

public abstract class BelnotixChequeParentViewModel<T> extends BelnotixViewModel {

    /**
     * Public and unguarded: the screen writes these directly, and buildItem and validateInput read
     * them at call time.
     */
    public String name, idCode, shahabId;
    public String identificationTypeLabel1;
    public String identificationTypeLabel2;
    public String identificationTypeLabel3;
    public String identificationTypeLabel4;
    public String identificationType;
    /**
     * Raw-typed channel for ChangeAction values. setValue here must run on the main thread, and
     * any exception it throws is swallowed by the surrounding catches.
     */
    public final MutableLiveData actionLiveData = new MutableLiveData<>();
    public boolean isEditing = false;

    public BelnotixChequeParentViewModel(@NonNull Application application) {
        super(application);
        try {
            // Read once at construction, so isTypeAllowed compares against these cached strings
            // rather than re-reading resources.
            identificationTypeLabel1 = getApplication().getString(R.string.belnotix_identification_type_1);
            identificationTypeLabel2 = getApplication().getString(R.string.belnotix_identification_type_2);
            identificationTypeLabel3 = getApplication().getString(R.string.belnotix_identification_type_3);
            identificationTypeLabel4 = getApplication().getString(R.string.belnotix_identification_type_4);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void setAddMode() {
        try {
            actionLiveData.setValue(ChangeAction.Add);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void submit() {
        // Posts null to eventChannel synchronously instead of sending any request.
        eventChannel.setValue(null);
    }

    /**
     * Returns the message for the first failing rule, or null when all pass. The order is: no type
     * chosen (cheque_Alert37), blank id code (cheque_Alert38), a type-1 code of the wrong length,
     * then a type-2 code of the wrong length. Types 3 and 4 get no length check here.
     */
    public String validateInput() {
        // getIdentificationType returns the identificationCodeType string when nothing is chosen,
        // so this test means "no type selected".
        if (getIdentificationType().equals(getApplication().getString(R.string.identificationCodeType)))
            return getApplication().getString(R.string.cheque_Alert37);

        if (AppHelper.isBlank(idCode))
            return getApplication().getString(R.string.cheque_Alert38);

        if (getIdentificationType().equals(getApplication().getString(R.string.belnotix_identification_type_1))
                && idCode.length() != getApplication().getResources().getInteger(R.integer.national_code_length))
            return getApplication().getString(R.string.activation_Alert8);

        if (getIdentificationType().equals(getApplication().getString(R.string.belnotix_identification_type_2))
                && idCode.length() != getApplication().getResources().getInteger(R.integer.national_id_length))
            return getApplication().getString(R.string.cheque_Alert39);

        return null;
    }

    /**
     * The index is not used at this level; subclasses remove the item themselves before calling
     * up.
     */
    public void setRemoveMode(int index) {
        try {
            actionLiveData.setValue(ChangeAction.Remove);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Blank identificationType falls back to the identificationCodeType resource, so callers
     * comparing with equals get a non-null string.
     */
    public final String getIdentificationType() {
        if (AppHelper.isBlank(identificationType))
            return getApplication().getString(R.string.identificationCodeType);
        else
            return identificationType;
    }

    /**
     * Gives the input length limit: national_code_length for type 1, national_id_length for type
     * 2, and number_inclusive_max_length for any other type or on an exception.
     */
    public final int getIdentificationLength() {
        try {
            if (getIdentificationType().equals(getApplication().getString(R.string.belnotix_identification_type_1)))
                return getApplication().getResources().getInteger(R.integer.national_code_length);
            else if (getIdentificationType().equals(getApplication().getString(R.string.belnotix_identification_type_2)))
                return getApplication().getResources().getInteger(R.integer.national_id_length);
            else
                return getApplication().getResources().getInteger(R.integer.number_inclusive_max_length);
        } catch (Exception e) {
            e.getMessage();
            return getApplication().getResources().getInteger(R.integer.number_inclusive_max_length);
        }
    }

    /**
     * The noteThree flag from EncryptedRecord decides which types are allowed. "true" allows
     * labels 1 and 3, and any other value allows labels 2 and 4; Boolean.parseBoolean gives false
     * for null. An exception while reading the record yields false.
     */
    public final boolean isTypeAllowed() {
        boolean isTypeValid = false;
        try {
            if (Boolean.parseBoolean(EncryptedRecord.getInstance(false).noteThree)) {
                if (getIdentificationType().equals(identificationTypeLabel1) || getIdentificationType().equals(identificationTypeLabel3))
                    isTypeValid = true;
            } else {
                if (getIdentificationType().equals(identificationTypeLabel2) || getIdentificationType().equals(identificationTypeLabel4))
                    isTypeValid = true;
            }
        } catch (Exception e) {
            isTypeValid = false;
        }

        return isTypeValid;
    }

    /**
     * Snapshot of the current form fields as a list item, used by add and duplicate checks in
     * subclasses.
     */
    public abstract T buildItem();

}

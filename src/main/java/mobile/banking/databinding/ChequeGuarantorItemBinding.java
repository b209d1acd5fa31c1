/*
 * Binding for one guarantor or signer row, built on GuarantorBinding's name, identification-code
 * and identification-type text views. Its one variable is the guarantor model, which setVariable
 * accepts under id 2. Dirty state is a single long whose bit 1 marks a full rebind, and
 * executeBindings clears it without writing to any view.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel;

public final class ChequeGuarantorItemBinding extends GuarantorBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * Only the value 2L (bit 1, full invalidation) is ever set in this class, and executeBindings
     * resets it to 0L.
     */
    public long dirtyFlags;


    public ChequeGuarantorItemBinding(DataBindingComponent bindingComponent, View root, LinearLayout container, TextView nameText, TextView identificationCodeText, TextView identificationTypeText) {
        super(bindingComponent, root, container, nameText, identificationCodeText, identificationTypeText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;

        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 2 is accepted. The cast throws ClassCastException for a value of any other
     * type, and null is stored as null. Other ids return false, so the caller can tell that the
     * variable is not declared by this layout.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            guarantorModel = (DigitalChequeGuarantorAndSignerNetworkModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * No fields are observed, so every change notification is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.textViewName, 1);
        viewIdMap.put(R.id.textViewIdentificationCodeTitle, 2);
        viewIdMap.put(R.id.separator, 3);
        viewIdMap.put(R.id.textViewIdentificationType, 4);
        viewIdMap.put(R.id.layoutDelete, 5);
        viewIdMap.put(R.id.imageViewDelete, 6);
        viewIdMap.put(R.id.textViewShahabId, 7);
    }
}

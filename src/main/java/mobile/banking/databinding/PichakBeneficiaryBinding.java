/*
 * Binds one beneficiary item. The name and separator views go to the base class, and the national
 * code view is filled from the beneficiary variable. setBeneficiary stores the entity and marks
 * bit 0x1, invalidateAll marks 0x2, and executeBindings copies the national code into the text
 * view whenever either bit is set.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity;

public final class PichakBeneficiaryBinding extends mobile.banking.databinding.BeneficiaryItemBinding {

    public final android.widget.TextView nationalCodeText;

    public PichakBeneficiaryBinding(View root, DataBindingComponent bindingComponent) {
        // The 4 slots are the root at 0, the national code view at 1 (not listed in sViewsWithIds)
        // and the id-mapped views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PichakBeneficiaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.nationalCodeText = (android.widget.TextView) bindings[1];
        // Its tag is cleared, like the root's, once the slot has been read, because this view
        // receives bound values.
        this.nationalCodeText.setTag(null);
        setRootTag(root);
        // Field initializers have already set all flag bits; this call narrows them to 0x2 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, and the value must be a PichakChequeBeneficiariesEntity or the
        // cast throws. Any other id returns false and leaves state unchanged.
        if (2 == variableId) {
            setBeneficiary((PichakChequeBeneficiariesEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeneficiary(PichakChequeBeneficiariesEntity Beneficiary) {
        this.beneficiary = Beneficiary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property id 2 notified here matches the id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setBeneficiary during the rest of
            // this pass marks a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PichakChequeBeneficiariesEntity beneficiary = this.beneficiary;
        java.lang.String beneficiaryNationalCode = null;

        // Mask 0x3 covers both bits: after setBeneficiary the flags are 0x1 and after
        // invalidateAll 0x2, and either one updates the text. A null beneficiary leaves the code
        // null, so the view receives null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (beneficiary != null) {
                    // read beneficiary.nationalCode
                    beneficiaryNationalCode = beneficiary.getNationalCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationalCodeText, beneficiaryNationalCode);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): beneficiary
        flag 1 (0x2L): null
    flag mapping end*/
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.nameTxt, 2);
        sViewsWithIds.put(mob.banking.android.R.id.seperator, 3);
    }

}

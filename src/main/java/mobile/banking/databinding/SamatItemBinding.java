/*
 * Binds a list item layout and passes its icons, text views and TextRowComponent container
 * straight to TextRowItemBinding. It has no variables and no observed fields, so rebinding only
 * sets and clears its dirty flag.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

import mobile.banking.view.TextRowComponent;

public final class SamatItemBinding extends TextRowItemBinding {
    /**
     * Assigns the seven item child ids slots 1 to 7 in the array produced by view mapping.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts at 0. invalidateAll sets it to 1 and executeBindings resets it.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.samat_icon, 1);
        viewIdToIndex.put(R.id.samat_type, 2);
        viewIdToIndex.put(R.id.bank_image, 3);
        viewIdToIndex.put(R.id.branch_name, 4);
        viewIdToIndex.put(R.id.date, 5);
        viewIdToIndex.put(R.id.dateLogo, 6);
        viewIdToIndex.put(R.id.main_amount, 7);
    }

    public SamatItemBinding(DataBindingComponent component, View root, ImageView callImage, TextView daysLeftTextView, TextView dayTextView, ImageView deleteImage, TextRowComponent rootTransferContainer, ImageView targetDepositLabelTextView, TextView targetDepositNumberTextView) {
        // Arguments pass to the superclass in the same order; this constructor does not map views
        // or request a bind.
        super(component, root, callImage, daysLeftTextView, dayTextView, deleteImage, rootTransferContainer, targetDepositLabelTextView, targetDepositNumberTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending from invalidateAll until the next executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id gets true, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for a layout of stacked linear sections about a deposit's owner and signers. It
 * has no variables, no expressions and no included layouts, so its refresh cycle tracks only one
 * dirty flag. invalidateAll marks it dirty and requests a rebind, executeBindings clears the flag,
 * and hasPendingBindings reports whether the flag is still set.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class DepositOwnerBinding extends AbstractLinearSectionsBinding {

    /**
     * Maps each listed layout view id to its slot in the bindings array; only slots 1 through 5
     * are assigned here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_info_layout, 1);
        sViewsWithIds.put(R.id.deposit_owner_title_layout, 2);
        sViewsWithIds.put(R.id.deposit_owner_info_layout, 3);
        sViewsWithIds.put(R.id.signers_info_title_layout, 4);
        sViewsWithIds.put(R.id.signers_info_layout, 5);
    }

    /**
     * Bit set of pending work: 0 means nothing is pending, and invalidateAll sets it to 1, the
     * only bit this class uses.
     */
    public long dirtyFlags;

    public DepositOwnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                               LinearLayout linearLayout,
                               LinearLayout linearLayout1,
                               LinearLayout linearLayout2,
                               LinearLayout linearLayout3,
                               LinearLayout linearLayout4,
                               LinearLayout linearLayout5) {
        super(bindingComponent, root, linearLayout, linearLayout1, linearLayout2, linearLayout3, linearLayout4,
                linearLayout5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a field change never asks for a rebind.
        return false;
    }
}

/*
 * Binds a detail layout of twelve text rows for a bounced cheque. The public constructor maps the
 * root's views into a 14-slot array using the id table, and the private one hands twelve of those
 * slots to the base class in its own parameter order. Nothing is bound from data, so a rebind only
 * clears the dirty flag.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

public final class BouncedChequeDetailBinding extends mobile.banking.databinding.ReceiverFieldsBinding {

    public BouncedChequeDetailBinding(View root, DataBindingComponent bindingComponent) {
        // The 14 slots are slot 0 for the root layout plus slots 1 to 13 assigned by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private BouncedChequeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by index, not by argument position: the first argument is slot 6, which
        // the id table gives to bouncedAmountField, and the second is slot 2,
        // bouncedBranchNameField. Renumbering the table means renumbering these casts.
        super(bindingComponent, root
            , (TextRowComponent) bindings[6]
            , (ResponsiveTextRowComponent) bindings[2]
            , (TextRowComponent) bindings[10]
            , (ResponsiveTextRowComponent) bindings[13]
            , (ResponsiveTextRowComponent) bindings[3]
            , (ResponsiveTextRowComponent) bindings[12]
            , (TextRowComponent) bindings[5]
            , (TextRowComponent) bindings[9]
            , (ResponsiveTextRowComponent) bindings[11]
            , (ResponsiveTextRowComponent) bindings[4]
            , (TextRowComponent) bindings[7]
            , (TextRowComponent) bindings[8]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's binding, so a later lookup from that view returns
        // this object.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call narrows it to 0x1
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in the flag mapping below; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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
            // Every variable id is reported as handled, and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view reads any data;
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once in the static initializer, before any constructor reads it; each entry maps a
        // layout id to the slot the constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.requestLayout, 1);
        sViewsWithIds.put(mob.banking.android.R.id.bouncedBranchNameField, 2);
        sViewsWithIds.put(mob.banking.android.R.id.branchCodeBouncedField, 3);
        sViewsWithIds.put(mob.banking.android.R.id.originBranchNameField, 4);
        sViewsWithIds.put(mob.banking.android.R.id.chequeAmountField, 5);
        sViewsWithIds.put(mob.banking.android.R.id.bouncedAmountField, 6);
        sViewsWithIds.put(mob.banking.android.R.id.belnotixIdField, 7);
        sViewsWithIds.put(mob.banking.android.R.id.serialNumberField, 8);
        sViewsWithIds.put(mob.banking.android.R.id.chequeDueField, 9);
        sViewsWithIds.put(mob.banking.android.R.id.bouncedDateField, 10);
        sViewsWithIds.put(mob.banking.android.R.id.ibanNumberField, 11);
        sViewsWithIds.put(mob.banking.android.R.id.channelKindField, 12);
        sViewsWithIds.put(mob.banking.android.R.id.bouncedReasonField, 13);
    }

}

/*
 * Builds the debtor list binding from an inflated root. mapBindings fills a 7-slot array from the
 * id table, and the private constructor casts five of those slots into the base class's row, empty
 * view, layout, loading view and recycler. Only the dirty flag is tracked; nothing is bound from
 * data.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.TextRowComponent;

public final class DebtorListBinding extends mobile.banking.databinding.ReceiverListBinding {

    public DebtorListBinding(View root, DataBindingComponent bindingComponent) {
        // The 7 slots are the root at 0 plus slots 1 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DebtorListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot: debtor_date is 3, empty_view 5, is_debtor_layout 1, loading_try_layout
        // 4 and samatListRv 6. Changing the table's numbers requires changing these indexes.
        super(bindingComponent, root
            , (TextRowComponent) bindings[3]
            , (EmptyMessageWithImageView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (LoadingTryAgainView) bindings[4]
            , (RecyclerView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets a later lookup from the root view return this binding.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
        // Built in the static initializer, so the table exists before the first constructor reads
        // it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.is_debtor_layout, 1);
        sViewsWithIds.put(mob.banking.android.R.id.danger_icon, 2);
        sViewsWithIds.put(mob.banking.android.R.id.debtor_date, 3);
        sViewsWithIds.put(mob.banking.android.R.id.loading_try_layout, 4);
        sViewsWithIds.put(mob.banking.android.R.id.empty_view, 5);
        sViewsWithIds.put(mob.banking.android.R.id.samatListRv, 6);
    }

}

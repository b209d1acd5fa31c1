package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * Binding of view_transaction_item, a transaction row: its views are found by id (slots 1 to 10,
 * the root at 0) and read by the row's adapter through the root; the binding keeps none of them
 * and binds no variables.
 */
public final class DateTimeBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageSelect, 1);
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(R.id.textDesc, 3);
        sViewsWithIds.put(R.id.date_time_layout, 4);
        sViewsWithIds.put(R.id.textDate, 5);
        sViewsWithIds.put(R.id.imageState, 6);
        sViewsWithIds.put(R.id.textTime, 7);
        sViewsWithIds.put(R.id.imageTrigger, 8);
        sViewsWithIds.put(R.id.imageStatus, 9);
        sViewsWithIds.put(R.id.imageArrow, 10);
    }

    public long mDirtyFlags;

    public DateTimeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binding for a close-deposit summary layout made of text row components, with no variables or
 * expressions, so its only state is a single dirty flag. invalidateAll sets the flag and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set. A
 * full refresh therefore goes set, schedule, clear.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

public final class CloseDepositBinding extends SummaryRowsBinding {

    /**
     * Maps each child view id to its slot in the bindings array, 1 to 10; slot 0 is not given an
     * id here.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.requestLayout, 1);
        viewIndexes.put(R.id.depositNumberField, 2);
        viewIndexes.put(R.id.cydeRexNumberField, 3);
        viewIndexes.put(R.id.stateField, 4);
        viewIndexes.put(R.id.branchNameField, 5);
        viewIndexes.put(R.id.systemField, 6);
        viewIndexes.put(R.id.typeCloseDepositField, 7);
        viewIndexes.put(R.id.dateStateField, 8);
        viewIndexes.put(R.id.dateRequestField, 9);
        viewIndexes.put(R.id.commentField, 10);
    }

    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll is first called.
     */
    public long mDirtyFlags;

    public CloseDepositBinding(
            DataBindingComponent bindingComponent,
            View root,
            TextRowComponent depositNumberField,
            ResponsiveTextRowComponent cydeRexNumberField,
            TextRowComponent stateField,
            TextRowComponent branchNameField,
            TextRowComponent systemField,
            TextRowComponent typeCloseDepositField,
            TextRowComponent dateStateField,
            TextRowComponent dateRequestField,
            TextRowComponent commentField) {
        super(
                bindingComponent,
                root,
                depositNumberField,
                cydeRexNumberField,
                stateField,
                branchNameField,
                systemField,
                typeCloseDepositField,
                dateStateField,
                dateRequestField,
                commentField);

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag under the lock is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used, and it stands for a full refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is ever reported.
        return false;
    }

}

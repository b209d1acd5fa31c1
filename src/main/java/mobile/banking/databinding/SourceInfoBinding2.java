/*
 * Binds the source info block, made of a title, a source info view and a choose button. With no
 * variables or nested bindings, invalidateAll sets the single dirty bit 0x1 and requests a rebind,
 * and executeBindings clears it without writing to any view. The static table maps three view ids
 * to slots 1 to 3.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SourceInfoBinding2 extends SourceInfoBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.sourceInfo, 1);
        sViewsWithIds.put(mob.banking.android.R.id.sourceTitle, 2);
        sViewsWithIds.put(mob.banking.android.R.id.selectDeposit, 3);
    }

    public SourceInfoBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, android.widget.Button chooseSource, mobile.banking.view.SourceInfoComponent sourceInfo, android.widget.TextView sourceTitle) {
        super(bindingComponent, root, chooseSource
                , sourceInfo
                , sourceTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // requestRebind schedules executeBindings, which only resets this bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}

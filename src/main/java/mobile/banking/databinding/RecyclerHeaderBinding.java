/*
 * Binds a recycler screen that includes a header layout; it has no variables of its own and
 * forwards lifecycle, invalidation, pending checks and execution to the header. A change on
 * observed field 0 sets a dirty bit through onChangeHeaderBinding.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

/**
 * @noinspection ALL
 */
public final class RecyclerHeaderBinding extends RecyclerListBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at 0 and the constructor does not invalidate, so only a later invalidateAll or field
     * change makes it pending.
     */
    public long dirtyFlags;

    static {
        // Three slots: 0 is the root, 1 the included header and 2 the recycler view.
        includes = new IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{1}, new int[]{R.layout.view_header_with_back});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mainRecyclerView, 2);
    }

    public RecyclerHeaderBinding(DataBindingComponent bindingComponent, View root, RecyclerView mainRecyclerView, HeaderWithBackBinding headerBinding) {
        super(bindingComponent, root, mainRecyclerView, headerBinding);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the header's pending bindings each time, even when nothing here was dirty.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending when either this binding or the header still has work.
        return headerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; bit 1 comes only from onChangeHeaderBinding.
            dirtyFlags = 2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeHeaderBinding((HeaderWithBackBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHeaderBinding(HeaderWithBackBinding HeaderWithBackBinding, int fieldId) {
        // Only field id 0 sets the dirty bit; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

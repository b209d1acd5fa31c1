/*
 * Pairs an included close-button header with a navigation host container and forwards
 * invalidation, the lifecycle owner and rebinding to the header binding. A header change sets bit
 * 0x1 and a full invalidation sets 0x2. A rebind clears both bits before running the header's own
 * bindings.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

public final class HeaderNavHostBinding extends mobile.banking.databinding.NavHostBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 3 slots are the root at 0, the included header at 1 and navHost at 2; setIncludes(0,
        // ...) places the header directly inside the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_with_close"},
            new int[] {1},
            new int[] {mob.banking.android.R.layout.view_header_with_close});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.navHost, 2);
    }

    public HeaderNavHostBinding(DataBindingComponent bindingComponent, View root, AbstractImageCellBinding header,
            FragmentContainerView navHost) {
        super(bindingComponent, root, header, navHost);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, kept apart from the header-change bit 0x1.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work makes this binding pending too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData observed by the header follows the same owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((AbstractImageCellBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeHeader(AbstractImageCellBinding Header, int fieldId) {
        // Only fieldId 0 counts: for example, fieldId 3 returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so changes raised inside the header set new bits.
        executeBindingsOn(header);
    }
    // dirty flag
    public long mDirtyFlags;
}

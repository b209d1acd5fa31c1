/*
 * Binds a screen made of an included header-with-back layout and a fragment container, with the
 * header's binding held in the parent's contentView field. Each lifecycle call is forwarded to
 * that header binding after a cast, so pending work in the header keeps this binding pending, and
 * a header change reported as local field 0 sets dirty bit 0x1. executeBindings clears its own
 * flags and then runs the header's bindings; nothing else is bound here.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class HeaderContainerBinding extends CardContentBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes; 
    public static final android.util.SparseIntArray sViewsWithIds; 
    static
    {
        // Three slots: the view in slot 0 includes view_header_with_back at slot 1, and slot 2 is
        // the fragment container.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_with_back"},
            new int[] {1}, 
            new int[] {mob.banking.android.R.layout.view_header_with_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.container_fragment, 2);
    }
    public long dirtyFlags ;
    public HeaderContainerBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, mobile.banking.databinding.HeaderWithBackBinding headerInput) {
        super(bindingComponent, root, headerInput);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        ((mobile.banking.databinding.HeaderWithBackBinding) contentView).invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The cast requires contentView to hold a HeaderWithBackBinding; any other binding there
        // would throw ClassCastException.
        if (((mobile.banking.databinding.HeaderWithBackBinding) contentView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentView((mobile.banking.databinding.HeaderWithBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentView(mobile.banking.databinding.HeaderWithBackBinding ContentView, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from the header sets the dirty bit; any other property id returns
            // false and is ignored.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((mobile.banking.databinding.HeaderWithBackBinding) contentView).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn((mobile.banking.databinding.HeaderWithBackBinding) contentView);
    }
    /* flag mapping
        flag 0 (0x1L): contentView
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for a screen made of an included header-with-back layout and a navigation host
 * container. A local dirty flag sits beside the included header binding's own state, and every
 * refresh method acts on both. invalidateAll dirties both and requests a rebind, executeBindings
 * clears the local flag and runs the header's bindings, and hasPendingBindings checks the local
 * flag first and then the header.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class NavHostBinding extends FragmentContainerBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: index 0 is the view that contains the include, 1 is the header binding and
        // 2 is the navigation host.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0,
                new String[]{"view_header_with_back"},
                new int[]{1},
                new int[]{R.layout.view_header_with_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navHost, 2);
    }

    /**
     * Bit 0x1 comes from a change reported by the header binding, and bit 0x2 from invalidateAll.
     */
    public long dirtyFlags;

    public NavHostBinding(View view, DataBindingComponent bindingComponent,
                          FragmentContainerView navHost,
                          HeaderWithBackBinding header) {
        // Here the view comes before the component, unlike the other bindings in this package, and
        // the superclass receives them in that same order.
        super(view, bindingComponent, navHost, header);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Ties the included header to the same lifecycle owner as this binding.
        this.includedLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private boolean onChangeIncludedLayout1(HeaderWithBackBinding includedLayout1, int fieldId) {
        // 0 is the id that stands for all fields
        if (fieldId == 0) {
            synchronized (this) {
                // Uses |= so the 0x2 bit from invalidateAll is kept. Returning true asks the base
                // class to schedule a rebind.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout1((HeaderWithBackBinding) object, fieldId);
        }
        return false;
    }
}

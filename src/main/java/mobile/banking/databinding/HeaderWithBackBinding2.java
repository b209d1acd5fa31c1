/*
 * Binds a screen made of an included back-header layout and a fragment container. It holds no
 * variables; its job is to keep the included header binding in step. A header change sets bit 0x1,
 * invalidateAll sets bit 0x2 and invalidates the header, and executeBindings clears its own flags
 * before running the header's pending bindings.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class HeaderWithBackBinding2 extends FragmentBinding
{
    /**
     * Root slot 0 includes view_header_with_back into slot 1, and navHost takes slot 2, which
     * makes three slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(3)).setIncludes(0, new String[] { "view_header_with_back" }, new int[] { 1 }, new int[] { R.layout.view_header_with_back });
        final SparseIntArray sViewsWithIds = sViewIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navHost, 2);
    }

    public HeaderWithBackBinding2(final View view, final DataBindingComponent bindingComponent, final FragmentContainerView fragmentContainerView, final HeaderWithBackBinding headerWithBackBinding) {
        super(view, bindingComponent, fragmentContainerView, headerWithBackBinding);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.headerBinding);
    }

    /**
     * Checks the own flags under the lock first; the header is asked only when those flags are
     * zero.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 2 is the bit above the header's 0x1 bit, so a full invalidation stays distinct from a change
     * that came only from the header.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeHeaderBinding((HeaderWithBackBinding)o, n2);
            }
        }
    }

    // field id 0 stands for any change of the included binding
    private boolean onChangeHeaderBinding(final HeaderWithBackBinding headerWithBackBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The header gets the same lifecycle owner, so any LiveData it observes updates along with
     * this screen.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}

/*
 * Binds a screen with an included close-header layout, held as bannerBinding, and a fragment
 * container. No variables are bound here; the class only forwards rebinding and the lifecycle
 * owner to the include. It sets bit 0x1 when the include reports a change and bit 0x2 on
 * invalidateAll. executeBindings clears both bits and then runs the include's pending bindings, so
 * the bits are cleared even when only the include was dirty.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class HeaderWithCloseBinding extends FragmentContainerBinding
{
    /**
     * view_header_with_close goes into slot 1 of root slot 0, and navHostDigitalChequeCashing
     * takes slot 2, so three slots are allocated.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(3)).setIncludes(0, new String[] { "view_header_with_close" }, new int[] { 1 }, new int[] { R.layout.view_header_with_close });
        final SparseIntArray sViewsWithIds = sViewIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navHostDigitalChequeCashing, 2);
    }

    public HeaderWithCloseBinding(final DataBindingComponent bindingComponent, final View view, final AbstractImageCellBinding abstractImageCellBinding, final FragmentContainerView fragmentContainerView) {
        super(bindingComponent, view, abstractImageCellBinding, fragmentContainerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.bannerBinding);
    }

    /**
     * Returns true if either bit is set here or the include still has pending bindings; the lock
     * is released before the include is queried.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.bannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.bannerBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Local field 0 is the only observed field and is routed to the banner include; any other id
     * yields false and causes no rebind.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeBannerBinding((AbstractImageCellBinding)o, n2);
            }
        }
    }

    // field id 0 stands for any change of the included binding
    private boolean onChangeBannerBinding(final AbstractImageCellBinding abstractImageCellBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}

/*
 * Binds a layout made of the included back-header and a navigation host, with no variables of its
 * own. Work is passed to the included header binding. Bit 1 marks a header field change and bit 2
 * a full invalidation; executeBindings clears both and always runs the header's bindings.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class HeaderWithBackNavBinding extends HeaderBinding  {

    /**
     * Three slots: root 0, header include 1, navHost 2. The constructor below receives the header
     * directly and does not read these tables.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray SPARSE_ID_MAP;
    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(3);
        INCLUDED_LAYOUTS.setIncludes(0, new String[] {"view_header_with_back"}, new int[] {1}, new int[] {R.layout.view_header_with_back});
        SPARSE_ID_MAP = new SparseIntArray();
        SPARSE_ID_MAP.put(R.id.navHost, 2);
    }
    /**
     * Starts at 0, so nothing is pending until invalidateAll runs or the header reports a change.
     */
    public long dirtyFlags;

    /**
     * Unlike the other bindings here, the constructor does not call invalidateAll.
     */
    public HeaderWithBackNavBinding(DataBindingComponent component, View view, HeaderWithBackBinding header) {
        super(component, view, header);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the header's pending bindings on every pass, even when no local bit was set.
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the mask with bit 2, dropping any pending bit 1, because the header is
            // fully invalidated next anyway.
            dirtyFlags = 2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed.
        if (localFieldId != 0) {
            return false;
        }
        HeaderWithBackBinding headerBinding = (HeaderWithBackBinding) object;
        // Header field 0 sets bit 1 and returns true from inside the lock; other header fields
        // return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }
}

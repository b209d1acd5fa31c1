/*
 * Binding for a detail layout with an included button-with-progress layout, a delete row that has
 * its own progress state, and an empty-list view. Dirty state is a bit field: bit 1 (value 2) is a
 * full invalidation, and bit 0 (value 1) is a whole-object change that the included binding
 * reports through onFieldChange. Invalidation, the pending check, the lifecycle owner and
 * execution are each passed on to the included binding, so both stay in step.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.TextRowComponent;

public final class DigitalCertificateBinding extends EmptyListBinding3 {

    /**
     * Include table sized for 12 slots: one include inside slot 1, whose binding sits in slot 2.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Id-to-slot table for the views that are not included, in slots 3 to 11.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public DigitalCertificateBinding(DataBindingComponent bindingComponent, View root, ButtonWithProgressBinding headerBinding, LinearLayout layoutProgress, LinearLayout deleteLayout, EmptyMessageWithImageView emptyList, TextRowComponent deleteText, TextRowComponent deleteTextProgress) {
        super(bindingComponent, root, headerBinding, layoutProgress, deleteLayout, emptyList, deleteText, deleteTextProgress);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 and drops any pending bit 0; a full rebind already covers a header
            // change.
            this.dirtyFlags = 2L;
        }

        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Pending if this binding's flags are non-zero or if the included binding has pending work of
     * its own.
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Passes the owner to the included binding too, so any LiveData it observes follows the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        executeBindingsOn(this.headerBinding);
    }

    /**
     * Local field 0 is the included binding and is the only observed field handled here. A fieldId
     * of 0 (BR._all, a whole-object change) ORs in bit 0 and returns true so that a rebind is
     * requested; any other combination returns false. Example: the pair (0, 0) with flags at 2
     * leaves flags at 3.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }

        ButtonWithProgressBinding headerBinding = (ButtonWithProgressBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
        return false;
    }

    static {
        includedLayouts = new IncludedLayouts(12);
        includedLayouts.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{R.layout.view_button_with_progress});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.digital_certificate_info, 3);
        viewIdMap.put(R.id.issue_date, 4);
        viewIdMap.put(R.id.expiration_date, 5);
        viewIdMap.put(R.id.delete_layout, 6);
        viewIdMap.put(R.id.delete_request, 7);
        viewIdMap.put(R.id.deleteText, 8);
        viewIdMap.put(R.id.delete_request_progress, 9);
        viewIdMap.put(R.id.deleteText_progress, 10);
        viewIdMap.put(R.id.empty_view, 11);
    }
}

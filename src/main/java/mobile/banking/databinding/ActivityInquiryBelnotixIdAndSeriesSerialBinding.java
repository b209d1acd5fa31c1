/*
 * Binds a screen that holds only the back header and a navigation host. There is no view model, so
 * executeBindings just clears the flags and forwards to the header binding. invalidateAll,
 * onFieldChange and setLifecycleOwner each pass the work on to the header or mark it dirty.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class ActivityInquiryBelnotixIdAndSeriesSerialBinding extends SingleViewBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray headerIdMap;
    /**
     * The field starts at 0, so until invalidateAll runs, only the header's own state can make
     * hasPendingBindings true.
     */
    public long dirtyFlags;

    static {
        // There are three slots: the root (0), the header include (1) and the navigation host
        // found by id (2).
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"view_header_with_back"}, new int[] {1}, new int[] {R.layout.view_header_with_back});
        headerIdMap = new SparseIntArray();
        headerIdMap.put(R.id.cheque_inquiry_navHost, 2);
    }

    public ActivityInquiryBelnotixIdAndSeriesSerialBinding(DataBindingComponent dataBindingComponent, View view, HeaderWithBackBinding headerWithBackBinding) {
        super(dataBindingComponent, view, headerWithBackBinding);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This binding has nothing of its own to bind, so the pass only clears the flags
            // before running the header.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }

        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 marks a full rebind; header changes set 0x1 in onChangeHeaderBinding.
                this.dirtyFlags = 0x2L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((HeaderWithBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 (the whole header) sets 0x1 and returns true, which makes ViewDataBinding
     * schedule a rebind; other ids change nothing.
     */
    private boolean onChangeHeaderBinding(HeaderWithBackBinding headerBinding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

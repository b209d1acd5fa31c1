/*
 * Binds the limit-card report filter screen. It holds a RelativeLayout root, an inner
 * LinearLayout, a card list view, an included back-header and an OK button. The view tree is
 * mapped into five slots and the header becomes a contained binding. The screen binds no values
 * itself, so rebinding only clears its flag and runs the header. Invalidation, pending checks and
 * the lifecycle owner are passed on to that header binding.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class ActivityLimitationcardReportFilterBinding extends AbstractPasswordBinding {

    /**
     * Five slots: 0 root, 1 inner LinearLayout, 2 limitCardList, 3 header include, 4
     * limitCardOkButton.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final HeaderWithBackBinding mboundView3;

    static {
        // The root includes view_header_with_back, and its binding is stored in slot 3 instead of
        // slot 1, because slot 1 is the untagged inner LinearLayout.
        sIncludes.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{3}, new int[]{R.layout.view_header_with_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.limitCardList, 2);
        sViewsWithIds.put(R.id.limitCardOkButton, 4);
    }

    public ActivityLimitationcardReportFilterBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityLimitationcardReportFilterBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0);
        // The list and the button are read only as locals; the superclass receives neither view.
        View limitCardList = (View) objArr[2];
        Button limitCardOkButton = (Button) objArr[4];
        this.mboundView3 = (HeaderWithBackBinding) objArr[3];
        setContainedBinding(this.mboundView3);
        ((RelativeLayout) objArr[0]).setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        // The root is tagged before invalidateAll so the scheduled rebind finds this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The header rebinds on every pass regardless of this screen's flag.
        ViewDataBinding.executeBindingsOn(this.mboundView3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The header's pending state counts even when this screen's own flag is clear.
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this screen uses; executeBindings resets it to 0.
            this.mDirtyFlags = 1L;
        }
        this.mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner, so any lifecycle-aware bindings it has follow
        // this screen's lifecycle.
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

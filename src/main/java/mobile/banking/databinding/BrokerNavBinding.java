/*
 * Binds a navigation host layout that includes view_header_with_back as a nested binding, reached
 * here through the inherited loginLayout. Invalidation, pending-binding checks, the lifecycle
 * owner and bind execution are all forwarded to that nested binding. A whole-object change
 * reported on local field 0 sets this binding's own dirty bit.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class BrokerNavBinding extends FragmentHostBinding2 {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags;

    static {
        // Three slots: the root at 0, the included header at 1 and the nav host at 2. The include
        // entry says the view in slot 0 contains view_header_with_back, whose binding goes to slot
        // 1.
        INCLUDES = new IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{1}, new int[]{R.layout.view_header_with_back});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.nav_host_broker, 2);
    }

    public BrokerNavBinding(View rootView, DataBindingComponent component, FragmentContainerView constraintLayout, HeaderWithBackBinding header) {
        super(rootView, component, constraintLayout, header);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full invalidation, and value 1 is set only by a header change. Both
            // bits stay distinct until executeBindings clears them.
            dirtyFlags = 2;
        }
        // The nested header is invalidated as well, so one call refreshes the whole tree.
        loginLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the header counts as pending here even when
        // this binding's own flag is 0.
        if (loginLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header observes the same lifecycle owner as this binding.
        loginLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header binding; any other id reports no change.
                return onChangeHeaderWithClose((HeaderWithBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderWithClose(HeaderWithBackBinding header, int fieldId) {
        // Only fieldId 0, the whole-object change, dirties this binding. A change to a single
        // property returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The flag is cleared first, then the header's pending bindings run, so nested views are
        // current in the same pass.
        executeBindingsOn(loginLayout);
    }
}

/*
 * Concrete binding for the step-navigation screen, wiring the inherited back header in as an
 * included layout. Its dirty long uses bit 1 (value 2) for a full invalidation and bit 0 (value 1)
 * for a whole-object change reported by the header. Invalidation, pending checks, the lifecycle
 * owner and execution are each handled on this binding first and then on the header.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.LoadingTryAgainView;

public final class LevelNavigationBinding extends LevelNavigationBaseBinding2 {

    /**
     * Five slots in all: one include inside slot 0, whose binding occupies slot 1.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Slots 2 to 4 hold the remaining three views that have ids.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public LevelNavigationBinding(DataBindingComponent bindingComponent, View root, LevelNavigationLayout levelNavigation, HeaderWithBackBinding headerBinding, LoadingTryAgainView loadingTryAgainView, FragmentContainerView navHostFragment) {
        super(bindingComponent, root, levelNavigation, headerBinding, loadingTryAgainView, navHostFragment);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        // The header keeps its own dirty state, so it must be invalidated separately or its
        // bindings would not rerun.
        this.headerLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // A pending header counts as pending work for this binding.
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to the header as well, so any LiveData the header observes follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        executeBindingsOn(this.headerLayout);
    }

    /**
     * Only local field 0, the header, is observed. A fieldId of 0 (BR._all) means the whole header
     * changed: bit 0 is ORed in, any pending bit 1 is kept, and true is returned so a rebind is
     * requested. Example: flags at 2 plus a header change gives 3.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }

        HeaderWithBackBinding headerBinding = (HeaderWithBackBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
        return false;
    }

    static {
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{1}, new int[]{R.layout.view_header_with_back});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.authentication_wizard, 2);
        viewIdMap.put(R.id.navHost, 3);
        viewIdMap.put(R.id.loadingLayout, 4);
    }
}

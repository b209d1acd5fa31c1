/*
 * Applies the same context wrapping, inflater cloning and one-time injection to a
 * RegisterPromissoryPreviewFragment subclass. Each onAttach overload builds the wrapper, then
 * calls injectFragment, which acts only on its first call. getContext returns null while detached
 * unless FragmentGetContextFix reported the fix as disabled.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ComponentManagedPreviewFragment extends RegisterPromissoryPreviewFragment {
    public app.inject.LayoutInflaterContextWrapper componentContext;
    /**
     * Guards injectFragment so its body runs once, however many times attach is called.
     */
    public boolean injected = false;
    public boolean disableGetContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects attaching again to a different activity than the wrapped one.
        dagger.hilt.internal.Preconditions.checkState(this.componentContext == null || app.inject.FragmentComponentManager.unwrapContext(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectFragment();
    }

    public final void ensureComponentManager() {
        // Built once; later calls keep the first wrapper.
        if (this.componentContext == null) {
            Context ctx = super.getContext();
            this.componentContext = new app.inject.LayoutInflaterContextWrapper(ctx, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the fix-disabled flag is already set.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.componentContext;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            FragmentMarkerFd fragmentMarkerGenerator = (FragmentMarkerFd) this.generatedComponent();
            PromissoryGuaranteePreviewFragment uncheckedFragment = (PromissoryGuaranteePreviewFragment) this;

        }
    }
}

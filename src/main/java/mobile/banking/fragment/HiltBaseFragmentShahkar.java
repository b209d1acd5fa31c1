/*
 * Base fragment that lazily provides a component manager and a fragment-bound context wrapper to
 * its subclass. The first attach, through either onAttach overload, builds the wrapper, then
 * fetches the component and casts it and this fragment to their expected types. Afterwards,
 * getContext, onGetLayoutInflater and the default ViewModel factory are all built around this
 * fragment.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragmentShahkar extends BaseBankingFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Fixed when the wrapper is first made. When it is true, getContext returns the wrapper even
     * after the base context is gone.
     */
    public boolean contextReady;
    public volatile app.inject.FragmentComponentManager componentManager;
    public app.inject.LayoutInflaterContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Keeps the component lookup to the first attach only. It is set before the casts run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Only checks the component and fragment types; there is nothing to inject.
            ShahkarAuthenticationInjector component = (ShahkarAuthenticationInjector) generatedComponent();
            // Throws ClassCastException unless this object is a ShahkarAuthenticationFragment.
            ShahkarAuthenticationFragment fragment = (ShahkarAuthenticationFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the existing wrapper unwraps to a different activity,
        // rejecting reattachment to a new host.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null
                        || app.inject.FragmentComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ShahkarAuthenticationInjector component = (ShahkarAuthenticationInjector) generatedComponent();
            ShahkarAuthenticationFragment fragment = (ShahkarAuthenticationFragment) this;
        }
    }

    public HiltBaseFragmentShahkar(int contentLayoutId){
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless contextReady was already set.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.hilt.viewmodel.ViewModelSetup.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-checked under componentLock; together with the volatile field, this means
                // only one manager is ever stored.
                if (componentManager == null) {
                    componentManager = new app.inject.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a wrapper made from the parent inflater and this fragment.
        return layoutInflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(layoutInflater, this));
    }

    public final void ensureComponentContext() {
        // Runs once: the wrapper and contextReady are both set on the first call and then never
        // changed.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = new app.inject.LayoutInflaterContextWrapper(baseContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

/*
 * Base fragment giving its subclass a lazily built component manager and a context wrapper bound
 * to itself. Either onAttach overload creates the wrapper and, on the first attach only, fetches
 * the component and type-checks it along with this fragment. getContext, onGetLayoutInflater and
 * the default ViewModel factory then route through fragment-bound objects, and componentLock
 * guards manager creation.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragmentSettingsMenu extends BaseBankingFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Decided once, alongside the wrapper. When it is true, getContext returns the wrapper even
     * after detach, when super.getContext() is null.
     */
    public boolean contextReady;
    public volatile app.inject.FragmentComponentManager componentManager;
    public app.inject.LayoutInflaterContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Flipped before the casts, so repeated or overlapping onAttach calls repeat none of the
     * one-time work.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Only checks the component and fragment types; there is nothing to inject.
            FragmentMarkerTwo component = (FragmentMarkerTwo) generatedComponent();
            // Throws ClassCastException unless this fragment is actually a SettingsMenuFragment.
            SettingsMenuFragment fragment = (SettingsMenuFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, it must wrap this same activity; otherwise
        // IllegalStateException stops the attach.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null
                        || app.inject.FragmentComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            FragmentMarkerTwo component = (FragmentMarkerTwo) generatedComponent();
            SettingsMenuFragment fragment = (SettingsMenuFragment) this;
        }
    }

    public HiltBaseFragmentSettingsMenu(int contentLayoutId){
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Null is returned only while there is no base context and contextReady has not been set.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Instead of the framework's default factory, the result of
        // ViewModelSetup.createForFragment for this fragment is used.
        return app.hilt.viewmodel.ViewModelSetup.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: componentManager is volatile, so only one manager is ever built
        // even if generatedComponent() races on several threads.
        if (componentManager == null) {
            synchronized (componentLock) {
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
        // The clone inflates with a wrapper built from the parent inflater and this fragment.
        return layoutInflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(layoutInflater, this));
    }

    public final void ensureComponentContext() {
        // Creates the wrapper and reads contextReady only on the first call. Calling it again has
        // no effect.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = new app.inject.LayoutInflaterContextWrapper(baseContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

/*
 * Base fragment that gives its subclass a lazily created component manager and a context wrapper
 * bound to itself. Both onAttach overloads build the wrapper first. On the first attach only, they
 * fetch the component and cast both it and this fragment to their expected types. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the ViewModel factory is routed through
 * ViewModelSetup.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragmentChequeAgent extends BaseBankingFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set once in ensureComponentContext. When it is true, getContext keeps returning the wrapper
     * even after the base context has become null.
     */
    public boolean contextReady;
    public volatile app.inject.FragmentComponentManager componentManager;
    public app.inject.LayoutInflaterContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Set before the casts, so the one-time work runs at most once even when both onAttach
     * overloads fire for the same attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Only checks the component and fragment types; there is nothing to inject.
            ChequeAgentListInjector component = (ChequeAgentListInjector) generatedComponent();
            // Throws ClassCastException unless this instance is a ChequeAgentListFragment.
            ChequeAgentListFragment fragment = (ChequeAgentListFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper already exists and the context unwrapped from
        // it is not this activity, which means the fragment is being attached to a new host.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null
                        || app.inject.FragmentComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ChequeAgentListInjector component = (ChequeAgentListInjector) generatedComponent();
            ChequeAgentListFragment fragment = (ChequeAgentListFragment) this;
        }
    }

    public HiltBaseFragmentChequeAgent(int contentLayoutId){
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no base context, unless contextReady was already set.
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
                // Double-checked creation under componentLock with a volatile field, so concurrent
                // callers all share a single manager.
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
        // Views inflated through the clone get a wrapper around the parent inflater tied to this
        // fragment, not the bare host context.
        return layoutInflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(layoutInflater, this));
    }

    public final void ensureComponentContext() {
        // The null check lets both onAttach overloads and getContext call this freely.
        // contextReady is computed at the same moment and is never refreshed.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = new app.inject.LayoutInflaterContextWrapper(baseContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

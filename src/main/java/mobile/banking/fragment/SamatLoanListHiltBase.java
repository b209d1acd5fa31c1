/*
 * Base for a Hilt-managed fragment that serves a LayoutInflaterContextWrapper as its context,
 * looks up dependencies through a single lazily made FragmentComponentManager, and installs the
 * ViewModelSetup factory as the default for view models. The first onAttach call, through either
 * overload, creates the wrapper and runs injection once, tracked by the injected flag.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.hilt.viewmodel.ViewModelSetup;

public abstract class SamatLoanListHiltBase extends BaseBankingFragment implements GeneratedComponentManager {
    public LayoutInflaterContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean isContextReady;

    public SamatLoanListHiltBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();

        if (!injected) {
            injected = true;
            // The casts tie this base to SamatLoanInquiryListFragment and an injector-typed
            // component; with any other subclass or component type they throw ClassCastException.
            SamatLoanListFragmentInjector injector = (SamatLoanListFragmentInjector) generatedComponent();
            SamatLoanInquiryListFragment fragment = (SamatLoanInquiryListFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Passes when no wrapper exists yet or the context unwrapped from it is this same
        // activity, so attaching to a second activity fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();

        if (!injected) {
            injected = true;
            SamatLoanListFragmentInjector injector = (SamatLoanListFragmentInjector) generatedComponent();
            SamatLoanInquiryListFragment fragment = (SamatLoanInquiryListFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        boolean contextUninjected = super.getContext() == null;
        // Without a host context the result is null unless the flag saved at wrapper creation is
        // true, in which case the existing wrapper is still handed out.
        if (contextUninjected && !isContextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelSetup.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Checking null outside and again inside componentLock, on a volatile field, means only
        // one manager is ever assigned even when threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the parent inflater's settings but inflates views against a wrapper
        // built from it and this fragment.
        return parentInflater.cloneInContext(new LayoutInflaterContextWrapper(parentInflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Runs once: after the first call the wrapper and flag stay fixed for the life of the
            // fragment.
            contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

/*
 * Base for a Hilt-managed banking fragment. It lazily creates one FragmentComponentManager, wraps
 * the host context in a LayoutInflaterContextWrapper that getContext returns, and supplies a
 * view-model factory from ViewModelSetup. Either onAttach overload builds the wrapper and runs the
 * one-time injection step, which the injected flag guards.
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

public abstract class ChequeTransferChainHiltBase extends BaseBankingFragment implements GeneratedComponentManager {
    public LayoutInflaterContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean isContextReady;

    public ChequeTransferChainHiltBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();

        if (!injected) {
            injected = true;
            // Both casts must succeed, so this base only works under
            // InquiryChequeTransferChainFragment with an injector-typed component; otherwise a
            // ClassCastException is thrown.
            ChequeTransferChainFragmentInjector injector = (ChequeTransferChainFragmentInjector) generatedComponent();
            InquiryChequeTransferChainFragment fragment = (InquiryChequeTransferChainFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Re-attaching to a different activity fails this check, because initContextWrapper would
        // keep the wrapper built for the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();

        if (!injected) {
            injected = true;
            ChequeTransferChainFragmentInjector injector = (ChequeTransferChainFragmentInjector) generatedComponent();
            InquiryChequeTransferChainFragment fragment = (InquiryChequeTransferChainFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        boolean contextUninjected = super.getContext() == null;
        // Null comes back only while there is no host context and the flag recorded when the
        // wrapper was built is false; otherwise the existing wrapper is returned.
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
        // The volatile field and the second null check inside the lock make concurrent first calls
        // create exactly one manager.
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
        // Views inflated through the cloned inflater see a wrapper around the parent inflater as
        // their context.
        return parentInflater.cloneInContext(new LayoutInflaterContextWrapper(parentInflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

/*
 * Hooks a BrokerPermissionsListFragment into dependency injection through a component manager
 * created on first use, a one-time injection step on attach, and a context wrapper that replaces
 * the host context for getContext and for inflation. ensureContext runs in each attach path before
 * the component is fetched, so the wrapper is ready first. The wrapper, the manager and the
 * injected flag are shared by all callbacks of one instance, and the flag makes the injection step
 * run at most once.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BrokerPermissionsListFragmentBase extends BaseBankingFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public app.inject.LayoutInflaterContextWrapper componentContext;
    public boolean contextReady;
    /**
     * Declared volatile so a reader outside the lock never sees a partly constructed manager.
     */
    public volatile app.inject.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // e7.b_2
    public final Object generatedComponent() {
        // The lock-free check is the fast path; the repeat check inside the lock ensures a single
        // manager even when two threads arrive together.
        if (this.componentManager == null) {
            Object objLock = this.componentLock;
            synchronized (objLock) {
                if (this.componentManager == null) {
                    this.componentManager = new app.inject.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public BrokerPermissionsListFragmentBase(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // A component that does not implement BrokerPermissionsListFragmentInjector makes this
            // cast throw ClassCastException, and the cast of this demands the concrete
            // BrokerPermissionsListFragment type.
            BrokerPermissionsListFragmentInjector injector = (BrokerPermissionsListFragmentInjector) generatedComponent();
            BrokerPermissionsListFragment fragment = (BrokerPermissionsListFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        app.inject.LayoutInflaterContextWrapper hiltContextWrapper = this.componentContext;
        // If an earlier attach already made a wrapper, its unwrapped context must be this same
        // activity; otherwise checkState throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || app.inject.FragmentComponentManager.unwrapContext(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            BrokerPermissionsListFragmentInjector injector = (BrokerPermissionsListFragmentInjector) generatedComponent();
            BrokerPermissionsListFragment fragment = (BrokerPermissionsListFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null comes back only when no host is attached and the flag is false; in every other case
        // the wrapper is built on demand and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper gives every inflated view a context bound to this
        // fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureContext() {
        // The body runs once per instance, so the first wrapper and flag stay fixed for the
        // fragment's life.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new app.inject.LayoutInflaterContextWrapper(context, this);
            // The stored flag lets getContext return the wrapper after the host context is gone
            // when the fix is disabled.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to ViewModelSetup.createForFragment and passes along the superclass factory.
        return app.hilt.viewmodel.ViewModelSetup.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Sets up a RevokeDigitalChequeFragment for dependency injection by building its component manager
 * on first request, injecting once at the first attach, and replacing its context with a wrapper
 * for getContext and inflation. The attach overloads create the wrapper before they fetch the
 * component. One instance's wrapper, manager and injected flag are shared across all these
 * overrides, and the flag prevents the injection step from repeating.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class RevokeDigitalChequeFragmentBase extends BaseBankingFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public app.inject.LayoutInflaterContextWrapper componentContext;
    public boolean contextReady;
    /**
     * Marked volatile so the manager written under the lock is visible fully built to threads that
     * skip the lock.
     */
    public volatile app.inject.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // e7.b_2
    public final Object generatedComponent() {
        // The outer test lets calls after the first skip synchronization, and the inner test stops
        // a racing thread from building a second manager.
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

    public RevokeDigitalChequeFragmentBase(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // Requires the component to implement RevokeDigitalChequeFragmentInjector, or the cast
            // throws ClassCastException; the following cast requires this to be a
            // RevokeDigitalChequeFragment.
            RevokeDigitalChequeFragmentInjector injector = (RevokeDigitalChequeFragmentInjector) generatedComponent();
            RevokeDigitalChequeFragment fragment = (RevokeDigitalChequeFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        app.inject.LayoutInflaterContextWrapper hiltContextWrapper = this.componentContext;
        // When a wrapper already exists, it must unwrap to this same activity, or checkState
        // throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || app.inject.FragmentComponentManager.unwrapContext(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            RevokeDigitalChequeFragmentInjector injector = (RevokeDigitalChequeFragmentInjector) generatedComponent();
            RevokeDigitalChequeFragment fragment = (RevokeDigitalChequeFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While unattached, this returns null unless the flag set in ensureContext is true;
        // otherwise it yields the wrapper, creating it first when absent.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater passes the fragment-bound wrapper to every view it inflates.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureContext() {
        // Body runs once per instance, which fixes both the wrapper and the flag after the first
        // call.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new app.inject.LayoutInflaterContextWrapper(context, this);
            // getContext uses this flag to keep returning the wrapper when the host context is
            // null.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default view-model factory is routed through ViewModelSetup.createForFragment.
        return app.hilt.viewmodel.ViewModelSetup.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Connects a GenerateQRCodeForLoansFragment to dependency injection by creating a component
 * manager lazily, injecting once when the fragment first attaches, and substituting a context
 * wrapper for getContext and for the layout inflater. In both attach paths, ensureContext comes
 * before generatedComponent so the wrapper is in place when the component is requested. All
 * members share the wrapper, manager and injected flag of one instance, and the flag keeps the
 * injection step from running twice.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class GenerateQRCodeForLoansFragmentBase extends BaseBankingFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public app.inject.LayoutInflaterContextWrapper componentContext;
    public boolean contextReady;
    /**
     * Volatile to guarantee that a manager created under the lock is seen in full by threads
     * reading it outside the lock.
     */
    public volatile app.inject.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // e7.b_2
    public final Object generatedComponent() {
        // Checked twice, once without the lock for speed and once inside it, so concurrent first
        // calls still create exactly one manager.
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

    public GenerateQRCodeForLoansFragmentBase(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // If the component does not implement GenerateQRCodeForLoansFragmentInjector, this
            // throws ClassCastException; the cast of this likewise needs a
            // GenerateQRCodeForLoansFragment.
            GenerateQRCodeForLoansFragmentInjector injector = (GenerateQRCodeForLoansFragmentInjector) generatedComponent();
            GenerateQRCodeForLoansFragment fragment = (GenerateQRCodeForLoansFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        app.inject.LayoutInflaterContextWrapper hiltContextWrapper = this.componentContext;
        // Throws IllegalStateException if an existing wrapper unwraps to an activity other than
        // the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || app.inject.FragmentComponentManager.unwrapContext(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            GenerateQRCodeForLoansFragmentInjector injector = (GenerateQRCodeForLoansFragmentInjector) generatedComponent();
            GenerateQRCodeForLoansFragment fragment = (GenerateQRCodeForLoansFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null is returned only while unattached with the flag false; otherwise the wrapper is
        // made if absent and handed out.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Gives views inflated here the fragment-bound wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureContext() {
        // Only the first call builds the wrapper and sets the flag, and later calls change
        // neither.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new app.inject.LayoutInflaterContextWrapper(context, this);
            // The flag decides in getContext whether the wrapper may be returned while no host
            // context exists.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory and this fragment go to ViewModelSetup.createForFragment, whose
        // result is used as the default.
        return app.hilt.viewmodel.ViewModelSetup.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }
}

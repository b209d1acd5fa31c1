/*
 * Wires a BrokerApplyPermissionFragment into dependency injection by building a per-fragment
 * component manager on first use, injecting once on the first attach, and putting a wrapping
 * context in front of both getContext and the layout inflater. Both attach callbacks call
 * ensureContext before generatedComponent, so the wrapper exists before the component is asked
 * for. The injected flag and the wrapper live across callbacks, so a repeated attach neither
 * injects again nor replaces the wrapper.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BrokerApplyPermissionFragmentBase extends BaseBankingFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public app.inject.LayoutInflaterContextWrapper componentContext;
    public boolean contextReady;
    /**
     * Volatile so that a manager assigned inside the lock is seen fully built by threads that read
     * it without taking the lock.
     */
    public volatile app.inject.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // e7.b_2
    public final Object generatedComponent() {
        // Double-checked creation: the outer test skips locking once a manager exists, and the
        // inner test under the lock stops two racing threads from each building one.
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

    public BrokerApplyPermissionFragmentBase(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the component does not implement this injector
            // type, and the next line requires this instance to be a
            // BrokerApplyPermissionFragment.
            BrokerApplyPermissionFragmentInjector injector = (BrokerApplyPermissionFragmentInjector) generatedComponent();
            BrokerApplyPermissionFragment fragment = (BrokerApplyPermissionFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        app.inject.LayoutInflaterContextWrapper hiltContextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper kept from an earlier attach unwraps to a
        // different activity, because the fragment would otherwise hold a context from its old
        // host.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || app.inject.FragmentComponentManager.unwrapContext(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            BrokerApplyPermissionFragmentInjector injector = (BrokerApplyPermissionFragmentInjector) generatedComponent();
            BrokerApplyPermissionFragment fragment = (BrokerApplyPermissionFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host attached and the flag from ensureContext unset, this returns null as the
        // platform does; otherwise it creates the wrapper if needed and returns it instead of the
        // raw host context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get the wrapper, tied to this fragment, as their
        // context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureContext() {
        // Runs its body only once per instance, and later calls keep the first wrapper and flag.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new app.inject.LayoutInflaterContextWrapper(context, this);
            // Records whether the getContext fix is disabled for this context; getContext reads
            // the flag when no host is attached.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed to ViewModelSetup.createForFragment along with
        // this fragment, and the result becomes the fragment's default factory.
        return app.hilt.viewmodel.ViewModelSetup.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Prepares a DigitalChequeSatchelListFragment for dependency injection by creating a component
 * manager on demand, running an injection step once when the fragment first attaches, and wrapping
 * its context for getContext and layout inflation. Each attach overload builds the wrapper before
 * it requests the component. The fields form one state shared by all these callbacks, and the
 * injected flag stops the injection step from repeating on a later attach.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class DigitalChequeSatchelFragmentBase extends BaseBankingFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public app.inject.LayoutInflaterContextWrapper componentContext;
    public boolean contextReady;
    /**
     * Volatile, so a manager written inside the synchronized block is seen complete by threads
     * that check it without the lock.
     */
    public volatile app.inject.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // e7.b_2
    public final Object generatedComponent() {
        // The first null test avoids the lock on later calls, and the second one under the lock
        // lets only one thread create the manager.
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

    public DigitalChequeSatchelFragmentBase(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException unless the component implements
            // DigitalChequeSatchelListFragmentInjector; the cast of this further requires a
            // DigitalChequeSatchelListFragment instance.
            DigitalChequeSatchelListFragmentInjector injector = (DigitalChequeSatchelListFragmentInjector) generatedComponent();
            DigitalChequeSatchelListFragment fragment = (DigitalChequeSatchelListFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        app.inject.LayoutInflaterContextWrapper hiltContextWrapper = this.componentContext;
        // Rejects a second attach to a different activity once a wrapper exists, by throwing
        // IllegalStateException with the message given.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || app.inject.FragmentComponentManager.unwrapContext(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            DigitalChequeSatchelListFragmentInjector injector = (DigitalChequeSatchelListFragmentInjector) generatedComponent();
            DigitalChequeSatchelListFragment fragment = (DigitalChequeSatchelListFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host attached and the flag false, this returns null; otherwise it returns the
        // fragment's wrapper, creating it first if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive the fragment-bound wrapper as their context rather than the plain
        // host context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureContext() {
        // Guarded so the wrapper and flag are set only on the first call.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new app.inject.LayoutInflaterContextWrapper(context, this);
            // getContext consults this flag to decide whether the wrapper may still be returned
            // when the host context is null.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Builds the default factory with ViewModelSetup.createForFragment, which receives this
        // fragment and the factory the superclass would return.
        return app.hilt.viewmodel.ViewModelSetup.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }
}

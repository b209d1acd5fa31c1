/*
 * Hilt-backed base for DigitalChequeBookDialog, built on InternetCheckFragment. Attaching wraps
 * the host context in a LayoutInflaterContextWrapper, creates a FragmentComponentManager on first
 * use, and performs the injection block a single time. getContext and onGetLayoutInflater return
 * the wrapped context, and ViewModelSetup wraps the default view-model factory.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltComponentFragment extends InternetCheckFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public app.inject.LayoutInflaterContextWrapper componentContext;
    /**
     * Assigned from FragmentGetContextFix when the wrapper is created; while false, getContext
     * returns null whenever the framework context is null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * Volatile so a thread that skips the lock in generatedComponent still sees a completely
     * constructed manager.
     */
    public volatile app.inject.FragmentComponentManager generatedComponentCache;
    /**
     * The flag stops a second injection, since androidx's onAttach(Context) calls the Activity
     * overload within the same attach.
     */
    public boolean injected = false;

    public HiltComponentFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            FragmentEntryPoint component = (FragmentEntryPoint) generatedComponent();
            // This cast requires the instance to be a DigitalChequeBookDialog; any other subclass
            // throws ClassCastException here.
            DigitalChequeBookDialog digitalChequeBookDialog = (DigitalChequeBookDialog) this;
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        app.inject.LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentContext;
        // An existing wrapper must wrap this very activity; attaching again to a different one
        // throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(layoutInflaterContextWrapper == null || app.inject.FragmentComponentManager.unwrapContext(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            FragmentEntryPoint component = (FragmentEntryPoint) generatedComponent();
            DigitalChequeBookDialog digitalChequeBookDialog = (DigitalChequeBookDialog) this;
            component.getClass();
        }
    }

    public final void ensureComponentManager() {
        // After the first call the wrapper is kept, so it remains tied to the context present at
        // first attach.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new app.inject.LayoutInflaterContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no wrapper yet, contextReady is false and a detached fragment gets null; after
        // contextReady becomes true the kept wrapper is returned even once detached.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.hilt.viewmodel.ViewModelSetup.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the cache is empty, and the inner
        // recheck keeps concurrent callers from creating two managers.
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new app.inject.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater receive the wrapper as their context instead
        // of the raw host.
        return onGetLayoutInflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }
}

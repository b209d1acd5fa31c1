/*
 * Hilt-backed base for ClickListener2, built on InternetCheckFragment despite its name. On attach
 * it wraps the host context in a LayoutInflaterContextWrapper, lazily creates its
 * FragmentComponentManager, and runs the injection block once. The wrapper is what getContext and
 * onGetLayoutInflater expose, and the view-model factory passes through ViewModelSetup.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import mobile.banking.fragment.ClickListener2;

public abstract class HiltComponentService extends InternetCheckFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public app.inject.LayoutInflaterContextWrapper componentContext;
    /**
     * Comes from FragmentGetContextFix when the wrapper is first built; while false, getContext
     * gives null if the framework context is null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * Volatile so the lock-free read in generatedComponent never sees a partly constructed
     * manager.
     */
    public volatile app.inject.FragmentComponentManager generatedComponentCache;
    /**
     * Injection runs once per instance even though androidx's onAttach(Context) also triggers the
     * Activity overload.
     */
    public boolean injected = false;

    public HiltComponentService() {
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The component must implement ViewEntryPoint and the instance must be a
            // ClickListener2; otherwise these casts throw ClassCastException.
            ViewEntryPoint component = (ViewEntryPoint) generatedComponent();
            ClickListener2 clickListener2 = (ClickListener2) this;
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        app.inject.LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentContext;
        // A wrapper from an earlier attach must wrap this same activity; a different activity
        // makes checkState throw IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(layoutInflaterContextWrapper == null || app.inject.FragmentComponentManager.unwrapContext(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ViewEntryPoint component = (ViewEntryPoint) generatedComponent();
            ClickListener2 clickListener2 = (ClickListener2) this;
            component.getClass();
        }
    }

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper, binding it to whatever context the fragment had
        // then.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new app.inject.LayoutInflaterContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // contextReady stays false until a wrapper exists, so a detached fragment returns null;
        // once it is true, the kept wrapper comes back even after detach.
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
        // Double-checked locking: the synchronized block runs only while the cache is empty, and
        // the recheck prevents a second manager.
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
        // The cloned inflater gives inflated views the wrapper as their context rather than the
        // plain host.
        return onGetLayoutInflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }
}

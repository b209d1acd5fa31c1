/*
 * Hilt-backed bottom-sheet base for AddAgentSheet, extending BottomSheetDialogFragment. Attaching
 * wraps the host context in a LayoutInflaterContextWrapper, builds one FragmentComponentManager on
 * demand, and injects once. getContext and onGetLayoutInflater hand out the wrapper, and
 * ViewModelSetup decorates the default view-model factory.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragmentBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public app.inject.LayoutInflaterContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix when the wrapper is first created; while false, getContext
     * answers null if the framework context is null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * Volatile so readers outside the lock in generatedComponent observe only a fully built
     * manager.
     */
    public volatile app.inject.FragmentComponentManager generatedComponentCache;
    /**
     * Prevents a double injection, since androidx's onAttach(Context) calls onAttach(Activity)
     * during the same attach.
     */
    public boolean injected = false;

    public HiltFragmentBase() {
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The component must be a DibaResultSection and the instance an AddAgentSheet;
            // otherwise ClassCastException is thrown here.
            DibaResultSection component = (DibaResultSection) generatedComponent();
            AddAgentSheet addAgentSheet = (AddAgentSheet) this;
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        app.inject.LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentContext;
        // An already built wrapper must wrap this same activity; attaching to another one throws
        // IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(layoutInflaterContextWrapper == null || app.inject.FragmentComponentManager.unwrapContext(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            DibaResultSection component = (DibaResultSection) generatedComponent();
            AddAgentSheet addAgentSheet = (AddAgentSheet) this;
            component.getClass();
        }
    }

    public final void ensureComponentManager() {
        // The wrapper is created once and then reused, so it keeps the context from the first
        // call.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new app.inject.LayoutInflaterContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Until a wrapper exists contextReady is false and a detached sheet yields null; after
        // that, the stored wrapper is returned even when the host is gone.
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
        // Double-checked locking: callers lock only while the cache is empty, and the recheck
        // inside prevents two managers.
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
        // Inflating through this clone gives the sheet's views the wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }
}

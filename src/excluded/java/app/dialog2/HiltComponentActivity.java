/*
 * Hilt-backed fragment layer on top of InternetCheckFragment. On attach it wraps the host context
 * in a LayoutInflaterContextWrapper, lazily builds one FragmentComponentManager for this instance,
 * and runs its injection block once. getContext and onGetLayoutInflater hand out that wrapper
 * instead of the plain host context. The view-model factory is routed through ViewModelSetup.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltComponentActivity extends InternetCheckFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public app.inject.LayoutInflaterContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix only when the wrapper is first built; while false, getContext
     * reports null whenever the framework context is null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully published.
     */
    public volatile app.inject.FragmentComponentManager generatedComponentCache;
    /**
     * Keeps the injection block to a single run, since androidx's onAttach(Context) also invokes
     * the Activity overload during one attach.
     */
    public boolean injected = false;

    public HiltComponentActivity() {
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ActionClickListener4 component = (ActionClickListener4) generatedComponent();
            // This cast requires the instance to be a BrokerSheet; any other subclass fails here
            // with ClassCastException.
            BrokerSheet brokerSheet = (BrokerSheet) this;
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        app.inject.LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must wrap this same activity; attaching again to a
        // different activity throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(layoutInflaterContextWrapper == null || app.inject.FragmentComponentManager.unwrapContext(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ActionClickListener4 component = (ActionClickListener4) generatedComponent();
            BrokerSheet brokerSheet = (BrokerSheet) this;
            component.getClass();
        }
    }

    public final void ensureComponentManager() {
        // The wrapper is built only once, so it stays bound to the context seen on the first call.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new app.inject.LayoutInflaterContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before any wrapper exists contextReady is false, so a detached fragment yields null;
        // once contextReady is true, the stored wrapper is returned even with no host context.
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
        // Double-checked locking: the common path skips the lock, and the second check inside it
        // stops two threads from each creating a manager.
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
        // Cloning with the wrapper makes every view inflated through this inflater see the
        // component-aware context rather than the raw host.
        return onGetLayoutInflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }
}

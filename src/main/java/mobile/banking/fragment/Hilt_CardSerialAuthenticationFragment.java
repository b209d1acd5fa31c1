/*
 * Base class that wires dependency injection into its fragment subclass. On attach it wraps the
 * host context once and marks the fragment injected, so a second attach callback skips injection.
 * The component manager is created lazily under a lock in generatedComponent. getContext,
 * onGetLayoutInflater and the view-model factory all go through the wrapped context or an
 * injection-aware factory, so views and view models get their dependencies from this fragment's
 * component.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import app.hilt.viewmodel.ViewModelSetup;

public abstract class Hilt_CardSerialAuthenticationFragment extends BaseBankingFragment implements GeneratedComponentManager {
    /**
     * Wrapper around the host context. initComponentContext builds it once, and getContext returns
     * it.
     */
    public LayoutInflaterContextWrapper componentContext;
    /**
     * Holds the result of the get-context fix check. When true, getContext keeps returning the
     * wrapper even after the host context is gone.
     */
    public boolean contextInitialized;
    /**
     * Volatile so that double-checked locking publishes a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Guards injection, which must run once even if both onAttach overloads are called.
     */
    public boolean injected;

    public Hilt_CardSerialAuthenticationFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before the component is requested, because the component manager
        // works from this fragment.
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            CardSerialAuthenticationFragment fragment = (CardSerialAuthenticationFragment) this;
            ((CardSerialAuthenticationFragmentInjector) this.generatedComponent()).getClass();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.componentContext;
        boolean contextMatches = false;
        if (contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity) {
            contextMatches = true;
        }

        // Throws IllegalStateException when a wrapper already exists for a different activity.
        // This means the same instance was attached to a second host.
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            CardSerialAuthenticationFragment fragment = (CardSerialAuthenticationFragment) this;
            ((CardSerialAuthenticationFragmentInjector) this.generatedComponent()).getClass();
        }

    }

    @Override
    public final Context getContext() {
        // Example: detached with the flag false gives null, like a plain fragment. With the flag
        // true, the stored wrapper is returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested through it can receive injected
        // dependencies.
        return ViewModelSetup.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // First check without the lock, then again inside it. Concurrent first calls therefore
        // create exactly one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a context tied to this fragment, so inflated views can reach
        // the fragment's component.
        LayoutInflater wrappedInflater = layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
        return wrappedInflater;
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper, from whatever super.getContext() returns at that
        // moment. Later calls change nothing.
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = new LayoutInflaterContextWrapper(baseContext, (BaseBankingFragment) this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
}

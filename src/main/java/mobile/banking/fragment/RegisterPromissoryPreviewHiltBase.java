/*
 * Connects a banking fragment to a lazily built Hilt fragment component for its context, layout
 * inflater and view-model factory. Unlike a fully sealed base, getContext, onGetLayoutInflater and
 * both onAttach overloads can be overridden, and both attach paths share injectFragment. Each
 * attach builds the context wrapper once, then calls injectFragment, which runs its cast step only
 * the first time. The casts require the component to implement
 * RegisterPromissoryPreviewFragment_GeneratedInjector and this object to be a
 * RegisterPromissoryPreviewFragment.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.hilt.viewmodel.ViewModelSetup;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class RegisterPromissoryPreviewHiltBase extends BaseBankingFragment implements GeneratedComponentManager {
    /**
     * This is used to override {@link RegisterPromissoryPreviewFragment#getContext()}.
     */
    public LayoutInflaterContextWrapper componentContext;
    /**
     * Filled in with componentContext. When true, getContext still returns the wrapper after the
     * superclass context is null.
     */
    public boolean hasContext;

    /** Lazily created in generatedComponent. */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor for double-checked creation of componentManager, so concurrent first calls share one
     * manager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;


    public RegisterPromissoryPreviewHiltBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        // Returns null only when the superclass context is null and hasContext is false; otherwise
        // it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelSetup.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone gives views the wrapper as their context; an override must keep this cloning
        // step for inflated views to see the wrapper.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper componentContext = this.componentContext;
        // A second attach to a different activity fails here, because the held wrapper refers to
        // the first activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.unwrapContext(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }


    /**
     * Only the first call creates the wrapper and sets hasContext, both from the context present
     * at that moment.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called from both onAttach overloads; the injected flag makes the body run once per instance.
     */
    public void injectFragment() {
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            RegisterPromissoryPreviewFragment_GeneratedInjector injector = (RegisterPromissoryPreviewFragment_GeneratedInjector) generatedComponent();
            RegisterPromissoryPreviewFragment fragment = (RegisterPromissoryPreviewFragment) this;
        }
    }
}

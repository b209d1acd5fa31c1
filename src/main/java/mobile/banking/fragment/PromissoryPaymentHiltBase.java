/*
 * Supplies Hilt wiring for a banking fragment: the context, layout inflater and view-model factory
 * all pass through a fragment component that is made on first request. Each onAttach overload
 * builds one context wrapper and then runs an injection pass once, using injected as the guard,
 * and getContext returns that wrapper. The pass casts the component to
 * ActivityFragment_GeneratedInjector and this object to ActivityFragment, so the concrete subclass
 * has to be an ActivityFragment.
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

public abstract class PromissoryPaymentHiltBase extends BaseBankingFragment implements GeneratedComponentManager {
    /**
     * This is used to override {@link ActivityFragment#getContext()}.
     */
    public LayoutInflaterContextWrapper componentContext;
    /**
     * Assigned with componentContext. When true, getContext returns the wrapper even after the
     * superclass context is gone.
     */
    public boolean hasContext;

    /** Lazily created in generatedComponent. */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor for creating componentManager by double-checked locking; the volatile field makes
     * the first assignment visible to every thread.
     */
    public final Object componentLock = new Object();

    /**
     * Makes the injection block run once even if both onAttach variants run.
     */
    public boolean injected = false;


    public PromissoryPaymentHiltBase(int contentLayoutId){
        super(contentLayoutId);
    }

     @Override
   public final Context getContext() {
        // Returns null only when the superclass context is null and hasContext is false. Otherwise
        // it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

  @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory through ViewModelSetup.createForFragment.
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the clone receive the wrapper as their context.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            ActivityFragment_GeneratedInjector injector = (ActivityFragment_GeneratedInjector) generatedComponent();
            ActivityFragment fragment = (ActivityFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper componentContext = this.componentContext;
        // Fails if the fragment is attached again to a different activity while the earlier
        // wrapper is still held.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.unwrapContext(componentContext) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ActivityFragment_GeneratedInjector injector = (ActivityFragment_GeneratedInjector) generatedComponent();
            ActivityFragment fragment = (ActivityFragment) this;
        }
    }


    /**
     * The first call fixes the wrapper to the context present at that moment and reads hasContext
     * from it; later calls change nothing.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

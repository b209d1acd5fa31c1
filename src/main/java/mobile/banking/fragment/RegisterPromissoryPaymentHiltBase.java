/*
 * Lets a banking fragment obtain its context, layout inflater and view-model factory through a
 * Hilt fragment component that is built lazily and shared. Attaching creates one context wrapper,
 * then runs an injection pass a single time under the injected flag; getContext returns the same
 * wrapper afterwards. The pass casts the component to
 * RegisterPromissoryPaymentFragment_GeneratedInjector and this object to
 * RegisterPromissoryPaymentFragment, so the subclass must be that fragment type or attaching
 * throws a ClassCastException.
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

public abstract class RegisterPromissoryPaymentHiltBase extends BaseBankingFragment implements GeneratedComponentManager {
    /**
     * This is used to override {@link RegisterPromissoryPaymentFragment#getContext()}.
     */
    public LayoutInflaterContextWrapper componentContext;
    /**
     * Set together with componentContext. When true, getContext keeps returning the wrapper after
     * the superclass context turns null.
     */
    public boolean hasContext;

    /** Lazily created in generatedComponent. */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock for the double-checked creation in generatedComponent. Paired with the volatile field,
     * it ensures concurrent first calls create only one manager.
     */
    public final Object componentLock = new Object();

    /**
     * Stops the injection block from running twice when both onAttach overloads are invoked.
     */
    public boolean injected = false;


    public RegisterPromissoryPaymentHiltBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Gives null only if the superclass context is null and hasContext is false; otherwise it
        // returns the lazily built wrapper.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Feeds the superclass default factory into ViewModelSetup.createForFragment and returns
        // its result.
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
        // Inflation through the clone hands the wrapper, not the raw context, to every inflated
        // view.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            RegisterPromissoryPaymentFragment_GeneratedInjector injector = (RegisterPromissoryPaymentFragment_GeneratedInjector) generatedComponent();
            RegisterPromissoryPaymentFragment fragment = (RegisterPromissoryPaymentFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper componentContext = this.componentContext;
        // Reattaching to a different activity trips this check, since the stored wrapper belongs
        // to the first activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.unwrapContext(componentContext) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            RegisterPromissoryPaymentFragment_GeneratedInjector injector = (RegisterPromissoryPaymentFragment_GeneratedInjector) generatedComponent();
            RegisterPromissoryPaymentFragment fragment = (RegisterPromissoryPaymentFragment) this;
        }
    }


    /**
     * Creates the wrapper on the first call only, capturing the context present at that moment;
     * hasContext is computed from that same context.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

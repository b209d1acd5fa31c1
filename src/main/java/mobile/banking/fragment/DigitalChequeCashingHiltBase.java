/*
 * Gives a banking fragment its Hilt plumbing by routing its context, layout inflater and
 * view-model factory through a fragment component that is created on first use. On attach, the
 * context wrapper is built once and then a one-time injection step runs, guarded by the injected
 * flag. getContext hands out that same wrapper. Attaching casts the component to
 * InquiryBailFragment_GeneratedInjector and this object to InquiryBailFragment, so both types must
 * match at runtime or a ClassCastException follows.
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

public abstract class DigitalChequeCashingHiltBase extends BaseBankingFragment implements GeneratedComponentManager {
    /**
     * This is used to override {@link InquiryBailFragment#getContext()}.
     */
    public LayoutInflaterContextWrapper componentContext;
    /**
     * Set at the same moment as componentContext. When true, getContext keeps returning the
     * wrapper even after the superclass context has gone null.
     */
    public boolean hasContext;

    /** Lazily created in generatedComponent. */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor for the double-checked creation in generatedComponent. Together with the volatile
     * field, it yields a single manager even when the first calls run concurrently.
     */
    public final Object componentLock = new Object();

    /**
     * Keeps the injection block to one pass, even if both onAttach overloads run for the same
     * attachment.
     */
    public boolean injected = false;


    public DigitalChequeCashingHiltBase(int contentLayoutId) {
        super(contentLayoutId);
    }

     @Override
    public final Context getContext() {
        // Returns null only while the superclass context is null and hasContext is false.
        // Otherwise it builds the wrapper if needed and returns it instead of the raw context.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

   @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass default factory to ViewModelSetup.createForFragment and returns
        // whatever that builds.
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
        // Views inflated through the cloned inflater see the wrapper as their context rather than
        // the plain one.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            InquiryBailFragment_GeneratedInjector injector = (InquiryBailFragment_GeneratedInjector) generatedComponent();
             InquiryBailFragment fragment = (InquiryBailFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper componentContext = this.componentContext;
        // A repeated attach with a different activity fails here, because the saved wrapper is
        // still bound to the first one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.unwrapContext(componentContext) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            InquiryBailFragment_GeneratedInjector injector = (InquiryBailFragment_GeneratedInjector) generatedComponent();
             InquiryBailFragment fragment = (InquiryBailFragment) this;
        }
    }


    /**
     * Creates the wrapper only on the first call, so later calls leave it tied to the first
     * context. hasContext is read from that same context at the same time.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

/*
 * Base fragment that lazily creates a component manager and a fragment-bound context wrapper for
 * its subclass. On the first attach through either onAttach overload, it builds the wrapper, then
 * looks up the component and casts it and this fragment to their expected types. getContext,
 * onGetLayoutInflater and the default ViewModel factory then all work through objects tied to this
 * fragment.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragmentListBounced extends BaseBankingFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Read from FragmentGetContextFix when the wrapper is created. If it is true, getContext keeps
     * returning the wrapper after the base context is cleared.
     */
    public boolean contextReady;
    public volatile app.inject.FragmentComponentManager componentManager;
    public app.inject.LayoutInflaterContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Ensures the component lookup and casts happen on the first attach only; it is set before
     * they run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Only checks the component and fragment types; there is nothing to inject.
            ReceiptMarkerInterface component = (ReceiptMarkerInterface) generatedComponent();
            // Throws ClassCastException if this fragment is not a ListBouncedChequeFragment.
            ListBouncedChequeFragment fragment = (ListBouncedChequeFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must unwrap to this same activity; otherwise IllegalStateException
        // is thrown with the message shown.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null
                        || app.inject.FragmentComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ReceiptMarkerInterface component = (ReceiptMarkerInterface) generatedComponent();
            ListBouncedChequeFragment fragment = (ListBouncedChequeFragment) this;
        }
    }

    public HiltBaseFragmentListBounced(int contentLayoutId){
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // With no base context and contextReady false, null is returned and no wrapper is created.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.hilt.viewmodel.ViewModelSetup.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The volatile field is checked again under componentLock, so racing callers never
                // build two managers.
                if (componentManager == null) {
                    componentManager = new app.inject.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views see a wrapper that combines the parent inflater with this fragment, not
        // the plain host context.
        return layoutInflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(layoutInflater, this));
    }

    public final void ensureComponentContext() {
        // Idempotent: the wrapper and contextReady are set on the first call and then left alone.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = new app.inject.LayoutInflaterContextWrapper(baseContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

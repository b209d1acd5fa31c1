/*
 * Gives the digital certificate fragment a lazily built dependency component and a wrapped
 * context. The first attach runs the base attach, wraps the host context in a
 * LayoutInflaterContextWrapper, then runs a one-time block that casts the generated component and
 * this fragment to their expected types. From then on getContext returns that wrapper. The
 * component comes from a FragmentComponentManager created once under a lock, and inflation and the
 * default view model factory go through the same helpers.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.hilt.viewmodel.ViewModelSetup;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class AddDigitalCertificateFragmentBase extends
        BaseBankingFragment implements GeneratedComponentManager {

    /**
     * Volatile so that a manager stored by one thread is seen fully by threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the casts so the block runs once even if both attach overloads fire.
     */
    public boolean injectionDone = false;

    public LayoutInflaterContextWrapper componentContext;

    public boolean contextReady;

    public AddDigitalCertificateFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Comes after the base attach, when super.getContext() already returns the host context
        // the wrapper captures.
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            // the casts check the component and fragment types
            FragmentMarkerThree injector = (FragmentMarkerThree) generatedComponent();
            AddDigitalCertificateFragment fragment = (AddDigitalCertificateFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // the componentContext must be from the same activity every time.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentContext();

        if (!injectionDone) {
            injectionDone = true;
            // the casts check the component and fragment types
            FragmentMarkerThree injector = (FragmentMarkerThree) generatedComponent();
            AddDigitalCertificateFragment fragment = (AddDigitalCertificateFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        // Before any attach both tests pass, so null is returned rather than a wrapper around a
        // null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();

        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelSetup.createForFragment(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The lock is taken only while no manager exists; the inner test keeps two racing
            // threads from each creating one.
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
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on every call, whereas componentContext is built once.
        return baseLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(baseLayoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Calling getContext() here would re-enter this class's override, so super supplies
            // the raw host context.
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}

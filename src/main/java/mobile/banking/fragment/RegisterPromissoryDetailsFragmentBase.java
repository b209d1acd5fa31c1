/*
 * Sets up the promissory details fragment with a lazily created dependency component and a wrapped
 * context, with the one-time type check moved into injectOnce. Both attach overloads run the base
 * attach, build the LayoutInflaterContextWrapper if it is missing, and then call injectOnce.
 * injectOnce casts the component to MarkerInterfaceThree and the instance to
 * RegisterPromissoryDetailsFragment. onAttach, getContext, onGetLayoutInflater and injectOnce are
 * not final here, so a subclass override that skips the super call also skips these steps.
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

public abstract class RegisterPromissoryDetailsFragmentBase extends
        BaseBankingFragment implements GeneratedComponentManager {

    /**
     * Volatile so that the unlocked null test in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * False until the wrapper is created; while false, getContext yields null if the base context
     * is null.
     */
    public boolean contextReady;

    public boolean injectionDone = false;

    public LayoutInflaterContextWrapper componentContext;

    public RegisterPromissoryDetailsFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelSetup.createForFragment(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // the componentContext must be from the same activity every time.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // A repeat attach to the same activity keeps the first wrapper.
        ensureComponentContext();

        injectOnce();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Entered only while no manager exists; the inner check prevents a second one.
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
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(baseLayoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // super.getContext() reads the host context directly instead of re-entering this
            // class's getContext.
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        // Later calls return here, so the casts run at most once per instance.
        if (injectionDone) return;
        // Set before the casts, so the flag stays true even if a cast throws.
        injectionDone = true;
        // the casts check the component and fragment types
        MarkerInterfaceThree injector = (MarkerInterfaceThree) generatedComponent();
        RegisterPromissoryDetailsFragment fragment = (RegisterPromissoryDetailsFragment) this;
    }
}

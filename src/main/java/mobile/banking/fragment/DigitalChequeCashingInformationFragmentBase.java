/*
 * Gives DigitalChequeCashingInformationFragment a component built once per fragment and a context
 * wrapper bound to it. The first attach creates the wrapper over the host context, builds the
 * component lazily under a lock and sets the injected flag, so later attach calls skip that work.
 * getContext and onGetLayoutInflater hand out the wrapper instead of the plain host context, and
 * the default ViewModel factory goes through ViewModelSetup.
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

public abstract class DigitalChequeCashingInformationFragmentBase extends BaseBankingFragment implements GeneratedComponentManager {
    /**
     * Volatile, so a manager built under componentLock is seen fully by threads that read it
     * without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Taken from the get-context flag; when true, getContext keeps returning the wrapper after the
     * host context is gone.
     */
    public boolean contextReady;
    public LayoutInflaterContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Creates the wrapper only on the first call, so both overloads can call it in either
        // order.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Builds the component; the injector has nothing to inject into this fragment.
            MarkerInterfaceOne injector = (MarkerInterfaceOne) generatedComponent();
            // The cast throws ClassCastException unless this base is extended by
            // DigitalChequeCashingInformationFragment.
            DigitalChequeCashingInformationFragment fragment = (DigitalChequeCashingInformationFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper hiltContextWrapper = this.contextWrapper;
        boolean sameContext = true;
        // Passes when no wrapper exists yet or the wrapper was built over this same activity; a
        // different activity makes checkState throw.
        if (!(hiltContextWrapper == null || FragmentComponentManager.unwrapContext(hiltContextWrapper) == activity)) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MarkerInterfaceOne injector = (MarkerInterfaceOne) generatedComponent();
            DigitalChequeCashingInformationFragment fragment = (DigitalChequeCashingInformationFragment) this;
            injector.getClass();
        }
    }

    public DigitalChequeCashingInformationFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, and after detach unless contextReady was set.
        if (super.getContext() != null || this.contextReady) {
            initContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelSetup.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked test skips the lock once a manager exists, and the locked
        // test stops two racing callers from each building one.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated for this fragment get the wrapper as their
        // context.
        return localInflater.cloneInContext(new LayoutInflaterContextWrapper(localInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

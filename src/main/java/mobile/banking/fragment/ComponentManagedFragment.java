/*
 * Gives BaseBankingFragment Hilt component handling: one lazily built FragmentComponentManager, a
 * context and layout inflater wrapped in LayoutInflaterContextWrapper, and a one-time injection
 * step on attach. Both onAttach overloads call ensureComponentManager before injecting, and
 * getContext builds the wrapper on demand. While detached, getContext returns null unless
 * FragmentGetContextFix reported the fix as disabled.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ComponentManagedFragment extends BaseBankingFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile is needed so the double-checked lock in generatedComponent never exposes a
     * half-built manager to another thread.
     */
    public volatile app.inject.FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean disableGetContext;
    public boolean injected;
    public app.inject.LayoutInflaterContextWrapper componentContext;

    public ComponentManagedFragment(int layoutResId) {
        super(layoutResId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // disableGetContext is only set inside ensureComponentManager, so it is false until the
        // wrapper has been built.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.hilt.viewmodel.ViewModelSetup.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new app.inject.FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated for this fragment see the wrapper context.
        return inflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // The injected flag keeps this step to one run, even when both onAttach overloads fire.
        if (!this.injected) {
            this.injected = true;
            FragmentMarkerE fragmentMarkerGenerator = (FragmentMarkerE) this.generatedComponent();
            DetailBouncedChequesFragment uncheckedFragment = (DetailBouncedChequesFragment) this;
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast if the fragment is attached again to a different activity than the one its
        // wrapper was built on.
        dagger.hilt.internal.Preconditions.checkState(this.componentContext == null || app.inject.FragmentComponentManager.unwrapContext(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            FragmentMarkerE fragmentMarkerGenerator = (FragmentMarkerE) this.generatedComponent();
            DetailBouncedChequesFragment uncheckedFragment = (DetailBouncedChequesFragment) this;
        }
    }

    public final void ensureComponentManager() {
        // Builds the wrapper only once, so it stays tied to the first base context.
        if (this.componentContext == null) {
            Context ctx = super.getContext();
            this.componentContext = new app.inject.LayoutInflaterContextWrapper(ctx, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

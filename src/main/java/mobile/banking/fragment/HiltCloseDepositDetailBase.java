/*
 * Base for CloseDepositRequestDetailFragment that keeps one FragmentComponentManager, built on
 * first request, and one context wrapper, which getContext returns. Either onAttach overload
 * prepares the wrapper and then does the entry-point lookup, guarded by injected. The Activity
 * overload first checks that any existing wrapper belongs to the same activity. ViewModels get the
 * superclass factory after ViewModelSetup wraps it.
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

/**
 * Fragment base that routes its context and layout inflater through a LayoutInflaterContextWrapper and runs
 * the entry-point lookup once, on first attach.
 */
public abstract class HiltCloseDepositDetailBase extends BaseBankingFragment implements GeneratedComponentManager {
    /**
     * Volatile so a thread that skips the lock in generatedComponent still sees a completely built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set once, alongside the wrapper. When true, getContext hands back the wrapper even after the
     * fragment's base context has become null.
     */
    public boolean flagEnabled;
    public LayoutInflaterContextWrapper hiltContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltCloseDepositDetailBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // The null result happens only when there is no base context and the flag is false; every
        // other call returns the wrapper.
        if (super.getContext() == null && !this.flagEnabled) {
            return null;
        } else {
            this.ensureContext();
            return this.hiltContext;
        }
    }

    public final void ensureContext() {
        // Later calls keep the first wrapper, which was made from the base context present at that
        // time.
        if (this.hiltContext == null) {
            Context base = super.getContext();
            this.hiltContext = new LayoutInflaterContextWrapper(base, this);
            this.flagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelSetup.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking after creation, and the check under the lock keeps
        // concurrent callers to a single manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater virtual = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is a clone bound to the wrapper, so the views it inflates see the
        // wrapped context.
        LayoutInflaterContextWrapper contextWrapper = new LayoutInflaterContextWrapper(virtual, this);
        return virtual.cloneInContext(contextWrapper);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        if (!this.injected) {
            this.injected = true;
            CloseDepositDetailEntryPoint entryPoint = (CloseDepositDetailEntryPoint) (this.generatedComponent());
            // The cast fails with ClassCastException unless this is a
            // CloseDepositRequestDetailFragment.
            CloseDepositRequestDetailFragment instance = (CloseDepositRequestDetailFragment) this;
            entryPoint.getClass(); // null check on the component
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.hiltContext;
        // The first attach has no wrapper and passes; a later attach passes only if the wrapper
        // unwraps to this activity.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        if (!this.injected) {
            this.injected = true;
            CloseDepositDetailEntryPoint entryPoint = (CloseDepositDetailEntryPoint) (this.generatedComponent());
            CloseDepositRequestDetailFragment instance = (CloseDepositRequestDetailFragment) this;
            entryPoint.getClass();
        }

    }
}

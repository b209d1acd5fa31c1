/*
 * Puts ConfirmPromissoryDetailsFragment behind a context wrapper: getContext returns the wrapper
 * and the layout inflater is cloned onto it. Both onAttach overloads build the wrapper and then
 * call injectOnce, which does the ConfirmPromissoryDetailsEntryPoint lookup through the inherited
 * generatedComponent. The Activity overload first checks that a repeat attach is to the same
 * activity.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltRegisterPromissoryBase extends RegisterPromissoryDetailsFragment {
    public LayoutInflaterContextWrapper hiltContext;
    /**
     * Read from FragmentGetContextFix when the wrapper is built; true keeps getContext returning
     * the wrapper after the base context becomes null.
     */
    public boolean flagEnabled;
    public boolean injected = false;

    public HiltRegisterPromissoryBase() {
    }

    public final void ensureContextWrapper() {
        // Built once, from the base context available on the first call.
        if (this.hiltContext == null) {
            Context base = super.getContext();
            this.hiltContext = new LayoutInflaterContextWrapper(base, this);
            this.flagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Null comes back only when the base context is null and the flag is false.
        if (super.getContext() == null && !this.flagEnabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.hiltContext;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater virtual = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see the wrapper as their context.
        LayoutInflaterContextWrapper contextWrapper = new LayoutInflaterContextWrapper(virtual, this);
        return virtual.cloneInContext(contextWrapper);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.hiltContext;
        // Passes on a first attach, with no wrapper yet, or when the wrapper unwraps to this same
        // activity.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectOnce();

    }

    @Override
    public final void injectOnce() {
        // Because injected flips before the lookup, a second attach skips it even if the cast
        // below threw the first time.
        if (!this.injected) {
            this.injected = true;
            ConfirmPromissoryDetailsEntryPoint entryPoint = (ConfirmPromissoryDetailsEntryPoint) (this.generatedComponent());
            // Throws ClassCastException unless the concrete class is
            // ConfirmPromissoryDetailsFragment.
            ConfirmPromissoryDetailsFragment instance = (ConfirmPromissoryDetailsFragment) this;
            entryPoint.getClass(); // null check on the component
        }

    }
}

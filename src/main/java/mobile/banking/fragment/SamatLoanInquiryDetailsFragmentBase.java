/*
 * Makes a SamatLoanInquiryDetailsFragment injectable by creating a component manager when it is
 * first needed, running an entry-point step once on the first attach, and wrapping the fragment's
 * context for getContext and inflation. The wrapper is ensured before the component is requested
 * in both attach paths. State is shared across the overrides of one instance, and the injected
 * flag guards against repeating the entry-point step on a later attach.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class SamatLoanInquiryDetailsFragmentBase extends BaseBankingFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public app.inject.LayoutInflaterContextWrapper componentContext;
    public boolean contextReady;
    /**
     * Volatile so that threads reading outside the lock see only a fully constructed manager.
     */
    public volatile app.inject.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // e7.b_2
    public final Object generatedComponent() {
        // Double-checked initialization: the check without the lock is the fast path, and the
        // check under the lock makes creation happen once.
        if (this.componentManager == null) {
            Object objLock = this.componentLock;
            synchronized (objLock) {
                if (this.componentManager == null) {
                    this.componentManager = new app.inject.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public SamatLoanInquiryDetailsFragmentBase(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // The component is cast to DigitalChequeRegisterEntryPoint, which throws
            // ClassCastException if it does not implement that type; this itself must be a
            // SamatLoanInquiryDetailsFragment.
            DigitalChequeRegisterEntryPoint entryPoint = (DigitalChequeRegisterEntryPoint) generatedComponent();
            SamatLoanInquiryDetailsFragment fragment = (SamatLoanInquiryDetailsFragment) this;
            entryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        app.inject.LayoutInflaterContextWrapper hiltContextWrapper = this.componentContext;
        // Throws IllegalStateException if a wrapper from an earlier attach belongs to another
        // activity.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || app.inject.FragmentComponentManager.unwrapContext(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            DigitalChequeRegisterEntryPoint entryPoint = (DigitalChequeRegisterEntryPoint) generatedComponent();
            SamatLoanInquiryDetailsFragment fragment = (SamatLoanInquiryDetailsFragment) this;
            entryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null for an unattached fragment whose flag is false, and otherwise returns the
        // wrapper, building it first if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation through the clone gives views the wrapper bound to this fragment as their
        // context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureContext() {
        // Sets the wrapper and flag on the first call only.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new app.inject.LayoutInflaterContextWrapper(context, this);
            // getContext reads this flag when deciding whether to hand out the wrapper with no
            // host context attached.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The result of ViewModelSetup.createForFragment, given this fragment and the superclass
        // factory, serves as the default factory.
        return app.hilt.viewmodel.ViewModelSetup.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }
}

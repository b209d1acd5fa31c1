/*
 * Base for fragments that take part in Hilt component injection: it wraps the fragment's context
 * and layout inflater in a LayoutInflaterContextWrapper tied to this fragment and builds a
 * FragmentComponentManager on first demand. Attaching runs initializeContext and then inject,
 * guarded by the injected flag, so a second onAttach does not inject again. getContext and
 * onGetLayoutInflater hand out the wrapped context, and the default ViewModel factory is routed
 * through ViewModelSetup.createForFragment.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.hilt.viewmodel.ViewModelSetup;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment extends BaseBankingFragment implements GeneratedComponentManager {
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public LayoutInflaterContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is first built; when true, getContext keeps
     * returning the wrapper even after the fragment's own context is gone.
     */
    public boolean contextInjected;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();

        // The flag makes injection run at most once per instance, whichever onAttach overload is
        // called first.
        if (!injected) {
            injected = true;
            inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is built once and never replaced, so attaching to a different activity would
        // leave it pointing at the old one; the check throws IllegalStateException instead, and on
        // the first attach componentContext is null so it passes.
        Preconditions.checkState(componentContext == null ||
                        FragmentComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();

        if (!injected) {
            injected = true;
            inject();
        }
    }

    @SuppressWarnings("InflateParams") // No root
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a LayoutInflaterContextWrapper lets views inflated by this fragment
        // resolve the fragment's component rather than only the activity's.
        return inflater.cloneInContext(
                new LayoutInflaterContextWrapper(inflater, this));
    }

    public HiltBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null only while detached with contextInjected false; for example after detach
        // with contextInjected true, the wrapper built earlier is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    public final void initializeContext() {
        // Only the first call builds the wrapper, from the context present at that time; later
        // calls do nothing.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelSetup.createForFragment(this,
                super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check inside the lock keeps two threads from each creating a
            // manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void inject() {
        // the generated injector has nothing to inject into this fragment
        FragmentMarkerG cd1 =  (FragmentMarkerG) generatedComponent();
        // This cast throws ClassCastException for any subclass that is not
        // PichakLansaNexStatusFragment.
        PichakLansaNexStatusFragment fragment = (PichakLansaNexStatusFragment) this;
        cd1.getClass();
    }
}

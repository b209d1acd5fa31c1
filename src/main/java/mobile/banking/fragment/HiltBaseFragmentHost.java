/*
 * Base fragment that supplies its subclass with a lazily created component manager and a context
 * wrapper tied to itself. The first attach, through either onAttach overload, builds the wrapper
 * and then fetches the component and type-checks it along with this fragment. After that,
 * getContext, onGetLayoutInflater and the default ViewModel factory all hand out objects built
 * around this fragment.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragmentHost extends BaseBankingFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Captured once when the wrapper is first built. When it is true, getContext returns the
     * wrapper even if the base context has since gone away.
     */
    public boolean contextReady;
    public volatile app.inject.FragmentComponentManager componentManager;
    public app.inject.LayoutInflaterContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time component lookup. It is flipped before the casts, so a second attach or
     * the other overload skips them.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Only checks the component and fragment types; there is nothing to inject.
            FragmentHostInjector component = (FragmentHostInjector) generatedComponent();
            // Fails with ClassCastException unless the concrete fragment is a FragmentHost.
            FragmentHost fragment = (FragmentHost) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the stored wrapper belongs to another activity, so a
        // fragment reused across hosts fails fast here.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null
                        || app.inject.FragmentComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            FragmentHostInjector component = (FragmentHostInjector) generatedComponent();
            FragmentHost fragment = (FragmentHost) this;
        }
    }

    public HiltBaseFragmentHost(int contentLayoutId){
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Before attach, with contextReady still false, callers get null rather than a wrapper
        // around nothing.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed, together with this fragment, to
        // ViewModelSetup.createForFragment, and whatever that returns is used instead.
        return app.hilt.viewmodel.ViewModelSetup.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock make sure only one manager is created even under
        // concurrent calls to generatedComponent().
        if (componentManager == null) {
            synchronized (componentLock) {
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
        // Clones the parent inflater and wraps it with this fragment, so inflated views resolve
        // the fragment-bound context.
        return layoutInflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(layoutInflater, this));
    }

    public final void ensureComponentContext() {
        // Builds the wrapper only on the first call. Later calls change nothing, including
        // contextReady.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = new app.inject.LayoutInflaterContextWrapper(baseContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

/*
 * Injects GarmeTraConfirmFragment during attach. generatedComponent reaches the component through
 * the lazily built manager, and inject fetches it once. The first attach stores a wrapper around
 * the host context, together with a flag read from that context. getContext returns that wrapper
 * while a host context is present.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import mobile.banking.util.AppUtils;
import mobile.banking.viewmodel.BaseViewModel;

/**
 * Base for GarmeTraConfirmFragment: it keeps one component manager per instance and wraps context
 * and inflater to expose it.
 */
public abstract class Hilt_GarmeTraConfirmFragment<VM extends BaseViewModel> extends BaseFragment<VM>
    implements dagger.hilt.internal.GeneratedComponentManager {
  private ContextWrapper componentContext;

  private volatile app.inject.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  public final app.inject.FragmentComponentManager getOrCreateComponentManager() {
    // The outer null test keeps later calls lock-free. The inner test under componentManagerLock
    // stops racing threads from building two managers, and volatile publishes the result.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public app.inject.FragmentComponentManager createComponentManager() {
    return new app.inject.FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new app.inject.LayoutInflaterContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null when there is no host context, unless the flag captured at the first attach
    // turns that check off; in that case the stored wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return app.hilt.viewmodel.ViewModelSetup.createForFragment(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Hilt's Preconditions.checkState throws IllegalStateException when the condition is false. A
    // second attach whose stored wrapper unwraps to a different activity fails here, while a first
    // attach passes because componentContext is still null.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null
            || app.inject.FragmentComponentManager.unwrapContext(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  public void inject() {
    // injected is set before the lookup, so the second overload, or any later call, returns
    // without touching the component.
    if (!injected) {
      injected = true;
      mobile.banking.fragment.GarmeTraConfirmFragmentComponent fragmentComponent = ((mobile.banking.fragment.GarmeTraConfirmFragmentComponent) generatedComponent());
      mobile.banking.fragment.GarmeTraConfirmFragment fragment = (mobile.banking.fragment.GarmeTraConfirmFragment) this;
      // fails if no component is available
      fragmentComponent.getClass();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is cloned around a fresh wrapper of itself and this fragment, so the views it
    // inflates see that wrapper as their context.
    return inflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(inflater, this));
  }

  public Hilt_GarmeTraConfirmFragment(int i) {
    super(i);
  }
}

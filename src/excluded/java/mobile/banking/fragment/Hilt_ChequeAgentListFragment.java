/*
 * Supplies ChequeAgentListFragment with its injection component and with a context and inflater
 * that carry it. generatedComponent delegates to a component manager that is built lazily, once
 * per instance. Attaching wraps the host context once, then inject fetches the component;
 * getContext and onGetLayoutInflater hand out wrapped contexts afterwards.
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

import mobile.banking.activity.CardService;
import mobile.banking.util.AppUtils;
import mobile.banking.viewmodel.BaseViewModel;

public abstract class Hilt_ChequeAgentListFragment<VM extends BaseViewModel> extends BaseFragment<VM>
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
    // The unlocked null test skips locking once a manager exists. The second test under the lock
    // stops two racing threads from each creating one, and volatile publishes the finished object.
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
      // Runs only while componentContext is null, so the first attach fixes both the wrapper and
      // the flag.
      componentContext = new app.inject.LayoutInflaterContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // The flag is still false before the first attach, so a fragment without a host context
    // returns null instead of wrapping null.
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

    // The condition holds on a first attach, when no wrapper exists yet, or when the stored
    // wrapper unwraps to this same activity. It must come before initializeComponentContext, which
    // would otherwise fill componentContext first.
    CardService.checkState(
        componentContext == null
            || app.inject.FragmentComponentManager.unwrapContext(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  public void inject() {
    // The flag is set before the lookup, so a repeated call from either onAttach overload does
    // nothing.
    if (!injected) {
      injected = true;
      mobile.banking.fragment.ChequeAgentListFragmentComponent fragmentComponent = ((mobile.banking.fragment.ChequeAgentListFragmentComponent) generatedComponent());
      mobile.banking.fragment.ChequeAgentListFragment fragment = (mobile.banking.fragment.ChequeAgentListFragment) this;
      // fails if no component is available
      fragmentComponent.getClass();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(inflater, this));
  }

  public Hilt_ChequeAgentListFragment(int i) {
    super(i);
  }
}

/*
 * Wires ListBouncedChequeFragment to its injection component. The component comes from a manager
 * that is created lazily and held for the fragment's life. On attach, the host context is wrapped
 * once and inject runs the component lookup a single time. getContext then returns that wrapper,
 * and each inflater the fragment gets is cloned around a fresh wrapper.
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

public abstract class Hilt_ListBouncedChequeFragment<VM extends BaseViewModel> extends BaseFragment<VM>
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
    // The manager is checked once without the lock and once with it, so at most one is created
    // even under concurrent calls. Volatile makes the assigned reference visible without locking.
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
    // Within this class it is called only from getOrCreateComponentManager, under the lock, so
    // each instance builds one manager.
    return new app.inject.FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The flag is read from the same host context at the same moment the wrapper is built, and
      // neither is changed again.
      componentContext = new app.inject.LayoutInflaterContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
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

    // On a repeat attach, the stored wrapper must unwrap to the incoming activity. A first attach
    // passes because componentContext is still null at this point.
    CardService.checkState(
        componentContext == null
            || app.inject.FragmentComponentManager.unwrapContext(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  public void inject() {
    // The guard keeps the lookup to one run even though both onAttach overloads call inject. The
    // cast fails with ClassCastException if the generated component is not of the expected type.
    if (!injected) {
      injected = true;
      mobile.banking.fragment.ListBouncedChequeFragmentComponent fragmentComponent = ((mobile.banking.fragment.ListBouncedChequeFragmentComponent) generatedComponent());
      mobile.banking.fragment.ListBouncedChequeFragment fragment = (mobile.banking.fragment.ListBouncedChequeFragment) this;
      // fails if no component is available
      fragmentComponent.getClass();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(inflater, this));
  }

  public Hilt_ListBouncedChequeFragment(int i) {
    super(i);
  }
}

/*
 * Attaches DetailBouncedChequesFragment to its injection component and exposes that component
 * through wrapped contexts. A component manager is created on first demand and kept for the life
 * of the instance; generatedComponent and componentManager both go through it. Either onAttach
 * overload wraps the host context once and then runs inject. After that, getContext and
 * onGetLayoutInflater return contexts built around this fragment.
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

public abstract class Hilt_DetailBouncedChequesFragment<VM extends BaseViewModel> extends BaseFragment<VM>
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
    // Double-checked locking keeps one manager per instance. The outer test avoids the lock on
    // later calls, the inner test settles a race between threads, and the volatile field lets
    // other threads see the assigned manager.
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
      // Both fields are set together and only once, so later attaches reuse the first wrapper and
      // flag.
      componentContext = new app.inject.LayoutInflaterContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null for a detached fragment unless the flag, read during the first attach, turns
    // this check off. With the check off, the stored wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is handed to ViewModelSetup.createForFragment, and the
    // factory it builds is used in its place.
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

    CardService.checkState(
        componentContext == null
            || app.inject.FragmentComponentManager.unwrapContext(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      mobile.banking.fragment.DetailBouncedChequesFragmentComponent fragmentComponent = ((mobile.banking.fragment.DetailBouncedChequesFragmentComponent) generatedComponent());
      mobile.banking.fragment.DetailBouncedChequesFragment fragment = (mobile.banking.fragment.DetailBouncedChequesFragment) this;
      // fails if no component is available
      fragmentComponent.getClass();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that views inflated for this fragment get a context wrapping the
    // inflater together with this fragment.
    return inflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(inflater, this));
  }

  public Hilt_DetailBouncedChequesFragment(int i) {
    super(i);
  }
}

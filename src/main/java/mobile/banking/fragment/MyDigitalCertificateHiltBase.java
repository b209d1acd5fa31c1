/*
 * Base for MyDigitalCertificateFragment that attaches it to a dependency-injection component and
 * routes its Context through a LayoutInflaterContextWrapper bound to this fragment. Each onAttach
 * overload builds the wrapper, then casts the lazily created component to ReportMarkerInterface
 * once. The component manager is shared state guarded by componentLock. getContext,
 * onGetLayoutInflater and the ViewModel factory all go through the injection setup.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class MyDigitalCertificateHiltBase extends BaseBankingFragment implements dagger.hilt.internal.GeneratedComponentManager {
  public app.inject.LayoutInflaterContextWrapper contextWrapper;

  /**
   * When true, set from FragmentGetContextFix, getContext returns the wrapper even after the host
   * context has become null.
   */
  public boolean contextReadyWithInjectors;

  public volatile app.inject.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The component must implement ReportMarkerInterface, or this cast throws ClassCastException
      // on attach.
      ReportMarkerInterface injector = (ReportMarkerInterface) generatedComponent();
      MyDigitalCertificateFragment fragment = (MyDigitalCertificateFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with this message if a wrapper already exists around a different activity.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || app.inject.FragmentComponentManager.unwrapContext(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ReportMarkerInterface injector = (ReportMarkerInterface) generatedComponent();
      MyDigitalCertificateFragment fragment = (MyDigitalCertificateFragment) this;
      injector.getClass();
    }
  }

  public MyDigitalCertificateHiltBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Nullable
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextReadyWithInjectors) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return app.hilt.viewmodel.ViewModelSetup.createForFragment(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked: the volatile read avoids locking on later calls, and the locked recheck
    // prevents two managers.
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    // Later calls find the wrapper set and do nothing, so the context captured here is kept for
    // the fragment's lifetime.
    if (contextWrapper == null) {
      contextWrapper = new app.inject.LayoutInflaterContextWrapper(super.getContext(), this);
      contextReadyWithInjectors = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}

/*
 * Base class for BailInquiryActivity that gives it Hilt-style injection. The constructor registers
 * a context-available listener, and getComponentManager lazily builds a single
 * ActivityComponentManager that backs generatedComponent and onCreate. When the application is
 * itself a component manager, onCreate obtains a creation-extras holder and fills it with the
 * default extras if it is empty. onDestroy then drops those extras again.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class BailInquiryActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
  public volatile app.inject.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean isInjected = false;

  public app.inject.CreationExtrasHolder creationExtrasHolder;

  public BailInquiryActivityBase() {
    // The cast means constructing any subclass other than BailInquiryActivity throws
    // ClassCastException here.
    addOnContextAvailableListener(new ActivityInjectListener((BailInquiryActivity)this, 1));
  }

  public final app.inject.ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets this unsynchronized check see a fully built
    // manager, and the second check under componentLock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new app.inject.ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return app.hilt.viewmodel.ViewModelSetup.createForActivity(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      this.creationExtrasHolder = getComponentManager().createViewModelHolder();
      if (creationExtrasHolder.isEmpty()) {
        creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    if (creationExtrasHolder != null) {
      creationExtrasHolder.extras = null;
    }
  }
}

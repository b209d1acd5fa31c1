package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base of TaldeTroConfirmActivity (and the transfer confirm screens that extend it), in the
 * style of the other legacy activity bases: one component per activity, Hilt's view-model factory
 * (TaldeTroConfirmActivity gets TransferOtpViewModel through it). The screen has no injected
 * fields, so injection only builds the component once, when the context is available.
 */
public abstract class Hilt_TaldeTroConfirmActivity extends TransactionBaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
  public volatile app.inject.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public app.inject.CreationExtrasHolder creationExtrasHolder;

  public Hilt_TaldeTroConfirmActivity() {
    addOnContextAvailableListener(context -> inject());
  }

  public final app.inject.ActivityComponentManager getComponentManager() {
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

  public void inject() {
    if (!injected) {
      injected = true;
      generatedComponent().getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return app.hilt.viewmodel.ViewModelSetup.createForActivity(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      this.creationExtrasHolder = getComponentManager().createViewModelHolder();
      if (creationExtrasHolder.isEmpty()) {
        creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    if (creationExtrasHolder != null) {
      creationExtrasHolder.extras = null;
    }
  }
}

package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class DigitalReportListActivityBase extends ReportListBaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
  public volatile b7.b_2 componentManager;

  public final Object componentLock = new Object();

  public boolean isInjected = false;

  public b7.j creationExtrasHolder;

  public DigitalReportListActivityBase() {
    textValue = "";
    addOnContextAvailableListener(new ActivityInjectListener((DigitalReportListActivity)this, 27));
  }

  public final b7.b_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new b7.b_2(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().h();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a7.c.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      this.creationExtrasHolder = getComponentManager().b();
      if (creationExtrasHolder.a()) {
        creationExtrasHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    if (creationExtrasHolder != null) {
      creationExtrasHolder.a = null;
    }
  }
}

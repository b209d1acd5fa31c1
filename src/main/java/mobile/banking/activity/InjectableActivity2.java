package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.ViewModelSetup;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Injection base of the digital cheque book screen, with the same lazy component manager and
 * extras lifecycle as the other component activities; the cast limits it to DigitalChequeBookActivity.
 */
public abstract class InjectableActivity2 extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public CreationExtrasHolder creationExtras;

    public InjectableActivity2() {
        addOnContextAvailableListener(new ActivityInjectListener((DigitalChequeBookActivity) this, 20));
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelSetup.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            creationExtras = getComponentManager().createViewModelHolder();
            if (creationExtras.isEmpty()) {
                creationExtras.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (creationExtras != null) {
            creationExtras.extras = null;
        }
    }
}

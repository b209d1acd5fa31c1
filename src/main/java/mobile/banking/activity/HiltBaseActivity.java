/*
 * Base activity that links screens to a Hilt component and its view-model setup. The component
 * manager is built lazily on first use and shared by generatedComponent and onCreate. onCreate
 * gets a holder for view-model creation extras only when the application itself is a generated
 * component manager, filling it with the default extras if it is empty, and onDestroy clears those
 * extras. The default view-model factory is wrapped through ViewModelSetup around the one the
 * superclass provides.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public app.inject.CreationExtrasHolder componentContext;
    /**
     * Volatile so an unlocked read in getComponentManager sees a fully built manager.
     */
    public volatile app.inject.ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new ActivityInjectListener((DigitalChequeCashingActivity) this, 21));
    }

    public final app.inject.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the second null check under the lock stops two threads from each
        // creating a manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new app.inject.ActivityComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.hilt.viewmodel.ViewModelSetup.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentContext = getComponentManager().createViewModelHolder();
            if (componentContext.isEmpty()) {
                componentContext.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (componentContext != null) {
            componentContext.extras = null;
        }
    }
}

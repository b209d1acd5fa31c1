/*
 * Injection base for PichakChequeConfirmActivity. getComponentManager lazily creates one
 * ActivityComponentManager, which backs generatedComponent and supplies the ViewModel extras
 * holder, and the default ViewModel factory is wrapped by ViewModelSetup. The constructor
 * registers an ActivityContextListener to run when the context is available. onCreate fills an
 * empty CreationExtrasHolder with the default creation extras, onDestroy clears them, and both are
 * final.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class BasePichakChequeConfirmActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile app.inject.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public app.inject.CreationExtrasHolder extrasHolder;

    public BasePichakChequeConfirmActivity() {
        // The cast ties this base to PichakChequeConfirmActivity; constructing any other subclass
        // throws ClassCastException.
        addOnContextAvailableListener(new ActivityContextListener((PichakChequeConfirmActivity) this, 10));
    }

    public final app.inject.ActivityComponentManager getComponentManager() {
        // The volatile field with a second check inside the lock keeps concurrent first calls from
        // creating two managers.
        if (componentManager == null) {
            synchronized (lock) {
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
        // When the Application is not a GeneratedComponentManager, no holder is created and
        // extrasHolder stays null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            extrasHolder = getComponentManager().createViewModelHolder();
            if (extrasHolder.isEmpty()) {
                extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}

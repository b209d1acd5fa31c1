/*
 * Adds Hilt dependency injection plumbing on top of the cheque transfer activity. The constructor
 * registers a context-available listener, so the ActivityContextListener work for kind 14 runs
 * once the activity has a context. The component manager is created lazily and is shared through
 * generatedComponent(). onCreate builds a view-model holder and fills in its creation extras when
 * it is empty, and onDestroy clears them, so the extras live only between those two callbacks.
 */
package mobile.banking.activity;

import dagger.hilt.internal.GeneratedComponentManager;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.ViewModelSetup;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;

public abstract class HiltBaseActivity2 extends BelnotixChequeTransferActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public CreationExtrasHolder viewModelComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity2() {
        super();
        _initHilt();
    }

    private void _initHilt() {
        // Registering in the constructor ensures the listener is in place before onCreate supplies
        // the context.
        addOnContextAvailableListener(new ActivityContextListener((BelnotixChequeGiveBackActivity) this, 14));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built manager, and the second check inside the lock stops two threads from each creating
        // one.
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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips holder setup when the application is not a GeneratedComponentManager, which leaves
        // viewModelComponent null.
        if (getApplication() instanceof GeneratedComponentManager != true) return;
        viewModelComponent = getComponentManager().createViewModelHolder();
        if (viewModelComponent.isEmpty()) {
            viewModelComponent.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate returned early above, so there are no extras to clear.
        if (viewModelComponent == null) return;
        viewModelComponent.extras = null;
    }
}

/*
 * Dependency-injection base for the charge card confirmation screen. The constructor adds a
 * listener that injects once a context is available, and getComponentManager creates the component
 * manager lazily under a lock. The view-model factory and generatedComponent both go through that
 * manager. onCreate builds the creation-extras holder only when the Application is itself a
 * component manager, and onDestroy clears the extras.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class ChargeCardConfirmBaseActivity extends CardTransactionActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile so that the null test made outside the lock in getComponentManager sees a fully
     * built manager.
     */
    public volatile app.inject.ActivityComponentManager componentManager;
    public app.inject.CreationExtrasHolder viewModelHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    public ChargeCardConfirmBaseActivity() {
        // Casting this to ChargeCardConfirmActivity means any other subclass fails with
        // ClassCastException during construction.
        addOnContextAvailableListener(new ActivityInjectListener((ChargeCardConfirmActivity) this, 11));
    }

    public final app.inject.ActivityComponentManager getComponentManager() {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.hilt.viewmodel.ViewModelSetup.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            viewModelHolder = getComponentManager().createViewModelHolder();
            if (viewModelHolder.isEmpty()) {
                viewModelHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (viewModelHolder != null) {
            viewModelHolder.extras = null;
        }
    }
}

/*
 * Supplies a dependency-injection base for DepositAliasActivity. A lazily built
 * ActivityComponentManager provides the generated component and the ViewModel holder, and the
 * default ViewModel factory is wrapped by ViewModelSetup. The constructor registers an
 * ActivityInjectListener that fires when the activity's context becomes available. onCreate
 * creates a CreationExtrasHolder, seeding it with the default creation extras when it is empty,
 * and onDestroy clears those extras.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseAliasActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile app.inject.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public app.inject.CreationExtrasHolder extrasHolder;

    public BaseAliasActivity() {
        // The cast ties this base to DepositAliasActivity: constructing any other subclass throws
        // ClassCastException.
        addOnContextAvailableListener(new ActivityInjectListener((DepositAliasActivity) this, 16));
    }

    public final app.inject.ActivityComponentManager getComponentManager() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // recheck inside the lock means two racing threads still create only one manager.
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
        // When the Application does not implement GeneratedComponentManager, no holder is made and
        // extrasHolder stays null, which onDestroy allows for.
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

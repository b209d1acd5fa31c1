/*
 * Base for the broker service activity that sets up dependency injection. The constructor
 * registers a listener that runs once a context is available. The component manager is created
 * lazily on first use. View model creation extras are kept in a holder from onCreate until
 * onDestroy. The default view model factory is wrapped so view models can come from the injection
 * setup.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.hilt.viewmodel.ViewModelSetup;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;

public abstract class InjectableBrokerServiceActivity extends BaseActivity implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    /**
     * Being volatile and guarded by componentLock in getComponentManager gives double-checked
     * locking, so concurrent callers get a single manager.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    public CreationExtrasHolder extrasHolder;

    public InjectableBrokerServiceActivity() {
        // The cast requires each concrete subclass to be a BrokerServiceActivity; any other
        // subclass fails with ClassCastException during construction.
        addOnContextAvailableListener(new ActivityInjectListener((BrokerServiceActivity) this, 3));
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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are set up only when the application itself is a generated component manager.
        // Otherwise extrasHolder stays null, and onDestroy allows for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            extrasHolder = getComponentManager().createViewModelHolder();
            // An empty holder is filled with the default creation extras.
            if (extrasHolder.isEmpty()) {
                extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            // Clears the extras so the holder no longer references them after the activity is
            // destroyed.
            extrasHolder.extras = null;
        }
    }
}

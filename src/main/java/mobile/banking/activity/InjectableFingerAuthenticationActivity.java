/*
 * Base for the finger authentication activity that sets up dependency injection. The constructor
 * registers a listener that runs once a context is available. The component manager is created
 * lazily. View model creation extras are kept in a holder between onCreate and onDestroy. The
 * default view model factory is wrapped by the injection setup, and onCreate stays open for
 * subclasses to override.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.hilt.viewmodel.ViewModelSetup;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;

public abstract class InjectableFingerAuthenticationActivity extends BaseActivity implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    /**
     * Being volatile and guarded by componentLock in getComponentManager gives double-checked
     * locking, so only one manager is ever stored.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    public CreationExtrasHolder extrasHolder;

    public InjectableFingerAuthenticationActivity() {
        // The cast requires each concrete subclass to be a FingerAuthenticationActivity, or
        // construction throws ClassCastException.
        addOnContextAvailableListener(new ActivityInjectListener((FingerAuthenticationActivity) this, 29));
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are prepared only when the application is a generated component manager.
        // Otherwise extrasHolder stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            extrasHolder = getComponentManager().createViewModelHolder();
            // An empty holder receives the default view model creation extras.
            if (extrasHolder.isEmpty()) {
                extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            // Drops the extras reference once the activity is destroyed.
            extrasHolder.extras = null;
        }
    }
}

/*
 * Base for the start activity that sets up dependency injection. The constructor registers a
 * context listener. The component manager is built lazily under a lock. View model creation extras
 * are held from onCreate until onDestroy. The default view model factory is wrapped by the
 * injection setup, and onCreate is left overridable for the subclass.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.hilt.viewmodel.ViewModelSetup;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;

public abstract class InjectableStartActivity extends BaseActivity implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    /**
     * Being volatile and guarded by componentLock in getComponentManager gives double-checked
     * locking, so a single manager is created even with concurrent callers.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    public CreationExtrasHolder extrasHolder;

    public InjectableStartActivity() {
        // The cast means each concrete subclass must be a StartActivity; any other subclass throws
        // ClassCastException when constructed.
        addOnContextAvailableListener(new ActivityContextListener((StartActivity) this, 26));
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
        // The holder is created only when the application is a generated component manager.
        // Otherwise it stays null, and onDestroy guards against that.
        if (getApplication() instanceof GeneratedComponentManager) {
            extrasHolder = getComponentManager().createViewModelHolder();
            // An empty holder gets the default creation extras.
            if (extrasHolder.isEmpty()) {
                extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            // Releases the extras when the activity is destroyed.
            extrasHolder.extras = null;
        }
    }
}

/*
 * Hilt base for the fingerprint first-activation activity. It follows the same pattern of a lazily
 * created component manager, a wrapped ViewModel factory, and a creation-extras holder that is
 * filled in onCreate and cleared in onDestroy. Its onCreate is final, so subclasses cannot
 * override that step.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFingerprintActivity extends FingerprintFirstActivationActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Declared volatile so that the double-checked locking in getComponentManager() hands other
     * threads a fully constructed manager.
     */
    public volatile app.inject.ActivityComponentManager componentManager;

    public app.inject.CreationExtrasHolder viewModelContext;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableFingerprintActivity() {
        super();
        // Casts this to FingerprintLoginActivity, so constructing any subclass that is not a
        // FingerprintLoginActivity throws ClassCastException.
        addOnContextAvailableListener(new ActivityContextListener((FingerprintLoginActivity) this, 0));
    }

    public final app.inject.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // Checking again under the lock prevents two threads that both saw null from creating
            // two managers.
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new app.inject.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return app.hilt.viewmodel.ViewModelSetup.createForActivity(this, factory);
    }


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            viewModelContext = getComponentManager().createViewModelHolder();
            // Default creation extras are set only when the holder comes back empty, so any extras
            // it already has are left in place.
            if (viewModelContext.isEmpty()) {
                viewModelContext.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is only assigned when the application is a component manager, so it may still
        // be null here.
        if (viewModelContext != null) {
            viewModelContext.extras = null;
        }
    }

}

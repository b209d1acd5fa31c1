/*
 * Supplies the same lazy component-manager and ViewModel-extras plumbing as the other injected
 * bases, here for RegisterPromissoryActivity. getComponentManager builds one
 * ActivityComponentManager on first use, and generatedComponent and onCreate both go through it.
 * The default ViewModel factory is wrapped by ViewModelSetup. onCreate fills an empty
 * CreationExtrasHolder with the default creation extras, and onDestroy drops them.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseBindingFragment extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile app.inject.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public app.inject.CreationExtrasHolder extrasHolder;

    public BaseBindingFragment() {
        // The cast means only a RegisterPromissoryActivity can be constructed from this base; any
        // other subclass throws ClassCastException here.
        addOnContextAvailableListener(new ActivityContextListener((RegisterPromissoryActivity) this, 11));
    }

    public final app.inject.ActivityComponentManager getComponentManager() {
        // The volatile field plus the locked recheck guarantee that a single manager instance is
        // created even under concurrent first calls.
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
        // The holder is created only when the Application implements GeneratedComponentManager;
        // otherwise extrasHolder remains null.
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
            // Clearing the extras releases them once the activity is destroyed while keeping the
            // holder object itself.
            extrasHolder.extras = null;
        }
    }
}

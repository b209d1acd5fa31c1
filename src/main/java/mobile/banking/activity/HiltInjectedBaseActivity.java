/*
 * Base activity that connects a subclass to dagger Hilt injection. An injection listener is
 * registered at construction to run once a context is available. The component manager is created
 * lazily and shared by generatedComponent, and the default view model factory is wrapped for Hilt
 * view models. onCreate fills a holder of view model creation extras and onDestroy clears it, so
 * the holder keeps extras only while the activity lives.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltInjectedBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public app.inject.CreationExtrasHolder stateHolder;
    public volatile app.inject.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltInjectedBaseActivity() {
        // Because of this cast, only a ChangePinActivity can be built from this class; any other
        // subclass throws ClassCastException in its constructor.
        addOnContextAvailableListener(new ActivityInjectListener((ChangePinActivity) this, 10));
    }

    public final app.inject.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field is read without the lock, and the lock is
        // taken only while it is null. This way a single manager is created even when two threads
        // ask at once.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new app.inject.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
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
        // The holder is set up only when the application itself is a Hilt component manager;
        // otherwise stateHolder stays null and onDestroy skips it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            app.inject.CreationExtrasHolder createViewModelHolder = getComponentManager().createViewModelHolder();
            this.stateHolder = createViewModelHolder;
            // An empty holder receives this activity's default creation extras, and a holder that
            // is not empty keeps its own.
            if (createViewModelHolder.isEmpty()) {
                this.stateHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        app.inject.CreationExtrasHolder holder = this.stateHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }
}

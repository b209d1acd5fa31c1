/*
 * Gives WebViewWithObservationActivity a lazily built dependency component and view-model wiring.
 * The constructor registers ActivityContextListener with index 27, which lands in its default
 * branch and sets the injected flag here once. generatedComponent() and the view-model factory
 * both go through getComponentManager(). onCreate fills the creation extras and onDestroy clears
 * them.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class WebViewWithObservationBaseActivity extends WebViewBaseActivity implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Stays null unless the application is a GeneratedComponentManager when onCreate runs.
     */
    public app.inject.CreationExtrasHolder viewModelExtrasHolder;

    /**
     * Volatile so threads that skip the lock see a fully built manager.
     */
    public volatile app.inject.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Read and set by ActivityContextListener's default branch so the component is fetched once
     * per instance.
     */
    public boolean injected = false;

    public WebViewWithObservationBaseActivity() {
        // Index 27 has no case of its own in ActivityContextListener, so the default branch
        // handles it.
        addOnContextAvailableListener(new ActivityContextListener((WebViewWithObservationActivity) this, 27));
    }

    // Lazily creates the component manager with double-checked locking.
    public final app.inject.ActivityComponentManager getComponentManager() {
        // The inner check under the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
            Object lock;
            lock = componentLock;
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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is created only for a component-manager application, and extras are written
        // only into an empty holder.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager && (viewModelExtrasHolder = getComponentManager().createViewModelHolder()).isEmpty()) {
            viewModelExtrasHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the extras on destroy keeps the holder from referencing them afterwards.
        app.inject.CreationExtrasHolder holder = viewModelExtrasHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }
}

/*
 * Gives CardActivationCodeRequestActivity a lazily built dependency component and view-model
 * wiring. The constructor registers a context listener with index 4. Both generatedComponent() and
 * getDefaultViewModelProviderFactory() go through getComponentManager(). onCreate fills the
 * view-model creation extras and onDestroy clears them.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class CardActivationCodeRequestBaseActivity extends TransactionBaseActivity implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Created in onCreate only when the application is itself a GeneratedComponentManager,
     * otherwise it stays null.
     */
    public app.inject.CreationExtrasHolder viewModelExtrasHolder;

    /**
     * Volatile so a manager published under the lock is seen fully built by threads that skip the
     * lock.
     */
    public volatile app.inject.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Once-only guard flag, starting false for each new instance.
     */
    public boolean injected = false;

    public CardActivationCodeRequestBaseActivity() {
        // The cast requires every instance to be a CardActivationCodeRequestActivity. The listener
        // is dispatched inside super.onCreate, so it runs before the extras setup in onCreate.
        addOnContextAvailableListener(new ActivityInjectListener((CardActivationCodeRequestActivity) this, 4));
    }

    // Lazily creates the component manager with double-checked locking.
    public final app.inject.ActivityComponentManager getComponentManager() {
        // The outer check avoids locking once the manager exists. The inner check stops two
        // threads that both passed the outer check from each creating a manager.
        if (componentManager == null) {
            Object lock;
            lock = this.componentLock;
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
        // Wraps the default factory so view models created for this activity go through the
        // component setup.
        return app.hilt.viewmodel.ViewModelSetup.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because && short-circuits, the holder is created only for a component-manager
        // application. Extras are written only into an empty holder, so one already filled is left
        // as it is.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager && (viewModelExtrasHolder = getComponentManager().createViewModelHolder()).isEmpty()) {
            viewModelExtrasHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Copied to a local before the null check. Clearing extras means the holder no longer
        // references them after the activity is destroyed.
        app.inject.CreationExtrasHolder viewModelExtrasHolder = this.viewModelExtrasHolder;
        if (viewModelExtrasHolder != null) {
            viewModelExtrasHolder.extras = null;
        }
    }
}

package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base of TelreVanListActivityGen2: builds its component manager lazily, injects it once its context is
 * available (ActivityInjectListener) and ties view-model creation extras to its lifecycle.
 */
public abstract class TelreVanListBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public app.inject.CreationExtrasHolder holder;

    public volatile app.inject.ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public TelreVanListBaseActivity() {
        // The listener is registered in the constructor so it runs when the context becomes
        // available, before onCreate.
        addOnContextAvailableListener(new ActivityInjectListener((TelreVanListActivityGen2) this, 18));

    }

    // created lazily with double-checked locking
    public final app.inject.ActivityComponentManager getComponentManager() {
        if (componentManager == null)
            synchronized(lock) {
                if (componentManager == null)
                    componentManager = new app.inject.ActivityComponentManager(this);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set only when the application implements e7.b_2; otherwise it stays null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            holder = getComponentManager().createViewModelHolder();
            if (holder.isEmpty()) {
                holder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (holder != null) {
            // Clears the stored creation extras so they are not held after the activity is
            // destroyed.
            holder.extras = null;
        }
    }
}

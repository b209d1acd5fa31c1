/*
 * Hilt-style base for the request-to-close-deposit screen. It owns a lazily created
 * ActivityComponentManager and routes generatedComponent and the default ViewModel factory through
 * it. It keeps view-model creation extras in a holder from onCreate until onDestroy.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class RequestToCloseDepositInjectableActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public app.inject.CreationExtrasHolder holder;

    /**
     * volatile, so a thread that sees a non-null manager also sees it fully constructed, which the
     * unlocked first check relies on.
     */
    public volatile app.inject.ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public RequestToCloseDepositInjectableActivity() {
        // The cast means only a RequestToCloseDepositActivity can be built from this class; any
        // other subclass fails with ClassCastException here.
        addOnContextAvailableListener(new ActivityContextListener((RequestToCloseDepositActivity)this,12));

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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is created only when the application is a component manager. Otherwise it
        // stays null, which onDestroy allows for.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            holder = getComponentManager().createViewModelHolder();
            if (holder.isEmpty()) {
                holder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (holder != null) {
            holder.extras = null;
        }
    }
}

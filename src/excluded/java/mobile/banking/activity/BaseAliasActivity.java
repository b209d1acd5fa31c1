package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Same lazy component-manager setup, limited to DepositAliasActivity by the cast in the
 * constructor.
 */
public abstract class BaseAliasActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile b7.b_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public b7.j extrasHolder;

    public BaseAliasActivity() {
        addOnContextAvailableListener(new ActivityInjectListener((DepositAliasActivity) this, 16));
    }

    public final b7.b_2 getComponentManager() {
        // Volatile plus a check under the lock make sure only one manager is ever stored.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new b7.b_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().h();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a7.c.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            extrasHolder = getComponentManager().b();
            // Extras are stored only when asked for and cleared in onDestroy so the holder keeps
            // no stale reference.
            if (extrasHolder.a()) {
                extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.a = null;
        }
    }
}

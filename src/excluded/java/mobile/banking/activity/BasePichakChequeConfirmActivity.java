package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Same lazy component-manager setup as the other bases, here for the cheque confirmation screen.
 */
public abstract class BasePichakChequeConfirmActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile b7.b_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public b7.j extrasHolder;

    public BasePichakChequeConfirmActivity() {
        // The cast restricts subclasses to PichakChequeConfirmActivity; the listener runs once a
        // context is available, ahead of onCreate.
        addOnContextAvailableListener(new ActivityContextListener((PichakChequeConfirmActivity) this, 10));
    }

    public final b7.b_2 getComponentManager() {
        // Volatile field plus a second check under the lock ensure the manager is created only
        // once.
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
            // Creation extras are filled only on request and released again in onDestroy.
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

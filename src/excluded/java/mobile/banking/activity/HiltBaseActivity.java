package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Wires dependency injection in after the context is available, and gives view models the injected
 * factory.
 */
public abstract class HiltBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public b7.j componentContext;
    public volatile b7.b_2 cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        // The cast assumes every instance is a DigitalChequeCashingActivity; any other subclass
        // fails here.
        addOnContextAvailableListener(new ActivityInjectListener((DigitalChequeCashingActivity) this, 21));
    }

    public final b7.b_2 getComponentManager() {
        // Double-checked locking, made correct by volatile, builds the manager once.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new b7.b_2(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a7.c.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().h();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection context is set up only when the application supports it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentContext = getComponentManager().b();
            if (componentContext.a()) {
                componentContext.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (componentContext != null) {
            // Clears the stored creation extras so they are not held after destroy.
            componentContext.a = null;
        }
    }
}

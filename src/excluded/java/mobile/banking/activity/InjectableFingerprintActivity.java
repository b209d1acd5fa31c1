package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Same lazy component-manager and view-model-extras handling as the injectable base activity, here
 * for the fingerprint activation flow.
 */
public abstract class InjectableFingerprintActivity extends FingerprintFirstActivationActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile b7.b_2 componentManager;

    public b7.j viewModelContext;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableFingerprintActivity() {
        super();
        // The cast requires every concrete subclass to be a FingerprintLoginActivity.
        addOnContextAvailableListener(new ActivityContextListener((FingerprintLoginActivity) this, 0));
    }

    /**
     * Double-checked locking on a volatile field, so the manager is created once even with
     * concurrent first calls.
     */
    public final b7.b_2 getComponentManager() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new b7.b_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return a7.c.a(this, factory);
    }


    @Override
    public final Object generatedComponent() {
        return getComponentManager().h();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            viewModelContext = getComponentManager().b();
            if (viewModelContext.a()) {
                viewModelContext.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the extras on destroy so they do not outlive this activity.
        if (viewModelContext != null) {
            viewModelContext.a = null;
        }
    }

}

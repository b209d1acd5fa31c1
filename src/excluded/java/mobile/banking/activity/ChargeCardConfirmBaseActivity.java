package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Injection setup; the component manager is built lazily and at most once, even across threads.
 */
public abstract class ChargeCardConfirmBaseActivity extends CardTransactionActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile b7.b_2 componentManager;
    public b7.j viewModelHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    public ChargeCardConfirmBaseActivity() {
        addOnContextAvailableListener(new ActivityInjectListener((ChargeCardConfirmActivity) this, 11));
    }

    public final b7.b_2 getComponentManager() {
        if (componentManager == null) {
            // Double-checked locking; componentManager is volatile so other threads see it fully
            // built.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new b7.b_2(this);
                }
            }
        }
        return componentManager;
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
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is filled only when the application provides injection, and its extras are
        // cleared on destroy so the activity is not kept alive.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            viewModelHolder = getComponentManager().b();
            if (viewModelHolder.a()) {
                viewModelHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (viewModelHolder != null) {
            viewModelHolder.a = null;
        }
    }
}

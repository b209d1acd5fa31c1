package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt-style base: builds its component lazily and injects once when the context becomes
 * available.
 */
public abstract class CardActivationCodeRequestBaseActivity extends TransactionBaseActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public b7.j viewModelExtrasHolder;

    public volatile b7.b_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public CardActivationCodeRequestBaseActivity() {
        // Registered in the constructor so injection runs before onCreate.
        addOnContextAvailableListener(new ActivityInjectListener((CardActivationCodeRequestActivity) this, 4));
    }

    // Lazily creates the component manager with double-checked locking.
    public final b7.b_2 getComponentManager() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentLock;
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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras holder is filled only when the application itself provides components.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager && (viewModelExtrasHolder = getComponentManager().b()).a()) {
            viewModelExtrasHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        b7.j viewModelExtrasHolder = this.viewModelExtrasHolder;
        if (viewModelExtrasHolder != null) {
            // Cleared on destroy so the holder does not keep this activity's extras.
            viewModelExtrasHolder.a = null;
        }
    }
}

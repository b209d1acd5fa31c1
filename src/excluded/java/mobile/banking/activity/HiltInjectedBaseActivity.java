package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * The component manager is created lazily with double-checked locking; the volatile field keeps
 * other threads from seeing it half built.
 */
public abstract class HiltInjectedBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public b7.j stateHolder;
    public volatile b7.b_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltInjectedBaseActivity() {
        // The cast means only a ChangePinActivity may extend this class; any other subclass fails
        // in the constructor.
        addOnContextAvailableListener(new ActivityInjectListener((ChangePinActivity) this, 10));
    }

    public final b7.b_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new b7.b_2(this);
                }
            }
        }
        return this.componentManager;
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
        // The view-model state holder is set up only when the application itself hosts the
        // components.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            b7.j createViewModelHolder = getComponentManager().b();
            this.stateHolder = createViewModelHolder;
            if (createViewModelHolder.a()) {
                this.stateHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        b7.j holder = this.stateHolder;
        if (holder != null) {
            // Creation extras are cleared on destroy so the holder no longer keeps them.
            holder.a = null;
        }
    }
}

package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * The component manager is created lazily with double-checked locking on a volatile field, so it
 * is built once across threads.
 */
public abstract class HiltInjectedBelnotixSerialActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public b7.j stateHolder;
    public volatile b7.b_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltInjectedBelnotixSerialActivity() {
        // The cast means only an InquiryBelnotixIDAndSeriesSerialActivity may extend this class; any
        // other subclass fails at construction.
        addOnContextAvailableListener(new ActivityContextListener((InquiryBelnotixIDAndSeriesSerialActivity) this, 5));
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
        // The state holder is created only when the application hosts the components; otherwise
        // stateHolder stays null.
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
            // Clearing the extras on destroy stops the holder from keeping them after the activity
            // ends.
            holder.a = null;
        }
    }
}

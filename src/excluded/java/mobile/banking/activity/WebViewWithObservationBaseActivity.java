package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class WebViewWithObservationBaseActivity extends WebViewBaseActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public b7.j viewModelExtrasHolder;

    public volatile b7.b_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public WebViewWithObservationBaseActivity() {
        // Index 27 reaches the default case of the listener.
        addOnContextAvailableListener(new ActivityContextListener((WebViewWithObservationActivity) this, 27));
    }

    // Lazily creates the component manager with double-checked locking.
    public final b7.b_2 getComponentManager() {
        if (componentManager == null) {
            Object lock;
            lock = componentLock;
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
        // Extras are kept only when the application provides components.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager && (viewModelExtrasHolder = getComponentManager().b()).a()) {
            viewModelExtrasHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        b7.j holder = viewModelExtrasHolder;
        if (holder != null) {
            // Cleared on destroy so the holder does not keep this activity's extras.
            holder.a = null;
        }
    }
}

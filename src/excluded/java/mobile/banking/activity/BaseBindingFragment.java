package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Despite its name this is an activity base, and the cast limits it to RegisterPromissoryActivity.
 */
public abstract class BaseBindingFragment extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile b7.b_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public b7.j extrasHolder;

    public BaseBindingFragment() {
        addOnContextAvailableListener(new ActivityContextListener((RegisterPromissoryActivity) this, 11));
    }

    public final b7.b_2 getComponentManager() {
        // Double-checked creation: unlocked reads stay cheap, and the locked recheck stops two
        // managers from being built.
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
            // Filled only when the holder asks and released again in onDestroy.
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

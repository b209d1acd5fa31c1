package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity that builds its component manager lazily and ties view-model creation extras to
 * the activity lifecycle.
 */
public abstract class InjectableBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile b7.b_2 componentManager;

    public b7.j viewModelContext;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableBaseActivity() {
        super();
        addOnContextAvailableListener(new ActivityInjectListener(this, 5));
    }

    /**
     * Double-checked locking; the field is volatile so other threads never see a half-built
     * manager.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are attached only when the application takes part in the injection setup, and
        // only if the context reports that it needs them.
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
        // Dropped on destroy so the context holds no extras from a dead activity.
        if (viewModelContext != null) {
            viewModelContext.a = null;
        }
    }

}

/*
 * Hilt-style base activity that lazily builds one ActivityComponentManager, exposes its generated
 * component, wraps the default ViewModel factory, and keeps a creation-extras holder for the
 * activity's lifetime.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableActivity extends BelnotixChequeBaseActivity2 implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile app.inject.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // The constructor casts this to BelnotixChequeGiveBackSignersActivity, so any other subclass
        // fails on construction.
        this.addOnContextAvailableListener(new ActivityContextListener((BelnotixChequeGiveBackSignersActivity) this, 17));
    }

    public final app.inject.ActivityComponentManager componentManager() {
        // Double-checked locking on componentLock together with the volatile field means only one
        // manager is created even if several threads ask at once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new app.inject.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    public app.inject.CreationExtrasHolder extrasHolder;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.hilt.viewmodel.ViewModelSetup.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the Application is not a GeneratedComponentManager no holder is created, so
        // extrasHolder stays null, which onDestroy tolerates.
        if (!(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) return;
        extrasHolder = this.componentManager().createViewModelHolder();
        // An empty holder is filled with the default creation extras.
        if (extrasHolder.isEmpty()) {
            extrasHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the extras on destroy drops the reference the holder keeps.
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}

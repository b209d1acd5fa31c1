/*
 * Gives the bill screen its injection component and a view-model holder tied to the activity
 * lifecycle. The manager is built lazily and shared through generatedComponent. onCreate fills an
 * empty holder with the default creation extras, and onDestroy clears them.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.ViewModelSetup;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BillActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    public CreationExtrasHolder contextHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BillActivityBase() {
        // The cast to BillActivity means this base can only back that class; any other subclass
        // fails with ClassCastException.
        addOnContextAvailableListener(new ActivityInjectListener((BillActivity) this, 2));
    }

    /**
     * Creation is lazy and lock-guarded on a volatile field, so every caller sees the same single
     * manager, even when first calls happen at the same time.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelSetup.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not a GeneratedComponentManager, no holder is made and
        // contextHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            CreationExtrasHolder savedStateHandleHolder = componentManager().createViewModelHolder();
            this.contextHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.isEmpty()) {
                this.contextHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder savedStateHandleHolder = this.contextHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }
}

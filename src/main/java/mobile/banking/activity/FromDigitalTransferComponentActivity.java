/*
 * Abstract base for FromDigitalTransferActivity that wires Hilt injection. The constructor
 * registers context listener kind 1, to run once the context becomes available. The component
 * manager is created on first use under a lock, and view models get a factory wrapped by
 * ViewModelSetup. The creation-extras holder is filled in onCreate and cleared in onDestroy.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.ViewModelSetup;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class FromDigitalTransferComponentActivity extends BaseActivity
   implements GeneratedComponentManager {
    /**
     * volatile lets the double-checked locking below publish a fully built manager to every
     * thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public CreationExtrasHolder creationExtras;

    public FromDigitalTransferComponentActivity() {
        // Casts this to FromDigitalTransferActivity, so any other subclass throws
        // ClassCastException during construction.
        addOnContextAvailableListener(new ActivityContextListener((FromDigitalTransferActivity) this, 1));
    }

    public final ActivityComponentManager getComponentManager() {
        // The outer check skips the lock once a manager exists; the inner check stops a second
        // manager being built by a racing thread.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelSetup.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder exists only when the application manages generated components; otherwise
        // creationExtras remains null.
        if (getApplication() instanceof GeneratedComponentManager) {
            creationExtras = getComponentManager().createViewModelHolder();
            if (creationExtras.isEmpty()) {
                creationExtras.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The check covers the case where onCreate never created the holder.
        if (creationExtras != null) {
            creationExtras.extras = null;
        }
    }
}

/*
 * Abstract base for CardServicesReactivationActivity that wires Hilt injection. The constructor
 * registers an inject listener for when the context becomes available. The component manager is
 * created lazily, and view models get a factory wrapped by ViewModelSetup. onCreate sets up a
 * creation-extras holder, and onDestroy clears its extras.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.ViewModelSetup;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CardServicesReactivationComponentActivity extends BaseActivity
   implements GeneratedComponentManager {
    /**
     * volatile lets the double-checked locking below publish a fully built manager to every
     * thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public CreationExtrasHolder creationExtras;

    public CardServicesReactivationComponentActivity() {
        // Casts this to CardServicesReactivationActivity, so any other subclass throws
        // ClassCastException during construction.
        addOnContextAvailableListener(new ActivityInjectListener((CardServicesReactivationActivity) this, 6));
    }

    public final ActivityComponentManager getComponentManager() {
        // The first check avoids locking once the manager exists; the second, under the lock,
        // stops two threads each creating one.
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
        // The holder is created only when the application itself manages generated components;
        // otherwise creationExtras stays null.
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
        // The null check covers the case where onCreate skipped the holder.
        if (creationExtras != null) {
            creationExtras.extras = null;
        }
    }
}

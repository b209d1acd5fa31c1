/*
 * Provides DigitalChequeRevokeActivity with a dependency-injection component and view-model wiring
 * over BaseActivity. The constructor registers an ActivityInjectListener for when the context
 * becomes available; getComponentManager creates a single ActivityComponentManager on first call,
 * and generatedComponent forwards to it. onCreate gets a creation-extras holder from that manager
 * when the application is a GeneratedComponentManager, and onDestroy drops the holder's extras.
 */
package mobile.banking.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;
import app.hilt.viewmodel.ViewModelSetup;

public abstract class ComponentDigitalChequeRevokeActivity extends BaseActivity implements GeneratedComponentManager {

    public CreationExtrasHolder contextHolder;
    /**
     * Read without the lock on the fast path, so it must be volatile for a fully built manager to
     * be visible.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public ComponentDigitalChequeRevokeActivity() {
        // The cast means this class only works as the superclass of DigitalChequeRevokeActivity,
        // and 24 is passed through to the listener.
        addOnContextAvailableListener(new ActivityInjectListener((DigitalChequeRevokeActivity) this, 24));
    }

    /**
     * The first check skips locking once the manager exists; the second, under componentLock,
     * keeps a racing thread from building a second manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context application = getApplication();
        if (application instanceof GeneratedComponentManager) {
            // Only when the application is a GeneratedComponentManager is a holder created;
            // otherwise contextHolder remains null.
            this.contextHolder = getComponentManager().createViewModelHolder();
            // The default extras are used only if the holder came back empty.
            if (this.contextHolder.isEmpty()) {
                this.contextHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate created no holder.
        if (this.contextHolder != null) {
            this.contextHolder.extras = null;
        }
    }
}

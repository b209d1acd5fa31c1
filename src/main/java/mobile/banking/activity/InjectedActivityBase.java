/*
 * Base activity that supplies dependency injection through a lazily created component manager. The
 * constructor registers a context-available listener. The first call to getComponentManager
 * creates the manager, and generatedComponent and onCreate both go through it. onCreate gets a
 * view model extras holder and fills it with default creation extras when it is empty; onDestroy
 * clears those extras. The default view model factory is wrapped by ViewModelSetup around the
 * platform default.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.ViewModelSetup;
import dagger.hilt.internal.GeneratedComponentManager;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;

public abstract class InjectedActivityBase extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    /**
     * Stays null unless the application is a GeneratedComponentManager; onDestroy checks for this.
     */
    public CreationExtrasHolder viewModelHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectedActivityBase() {
        // The cast requires every subclass to be a ChequeTransferChainActivity; any other subclass
        // throws ClassCastException at construction.
        addOnContextAvailableListener(new ActivityInjectListener((ChequeTransferChainActivity) this, 14));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking. The volatile field lets readers skip the lock once the manager
        // exists, and the second check under the lock stops two threads from each creating one.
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
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            CreationExtrasHolder createViewModelHolder = getComponentManager().createViewModelHolder();
            this.viewModelHolder = createViewModelHolder;
            // Only an empty holder receives the default extras, so a holder that already carries
            // extras keeps them.
            if (createViewModelHolder.isEmpty()) {
                this.viewModelHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder creationExtrasHolder = this.viewModelHolder;
        if (creationExtrasHolder != null) {
            // Clearing the extras drops this activity's creation extras when it is destroyed.
            creationExtrasHolder.extras = null;
        }
    }
}

/*
 * Base activity that lazily builds one component manager per instance and exposes its generated
 * component. It returns its default view-model factory from ViewModelSetup, built on the parent's
 * factory. The constructor registers a listener that runs once a context is available. onCreate
 * then fills a creation-extras holder, and onDestroy clears it.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.hilt.viewmodel.ViewModelSetup;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;

public abstract class ChequeAgentBaseActivity extends BaseActivity implements GeneratedComponentManager {

    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Volatile, so a thread that sees a non-null manager outside the lock also sees it fully
     * built.
     */
    public volatile ActivityComponentManager registry;
    public CreationExtrasHolder extrasHolder;

    public ChequeAgentBaseActivity() {
        super();
        // The cast means only a ChequeAgentActivity instance can be constructed through this
        // class; any other subclass fails here with ClassCastException.
        addOnContextAvailableListener(new ActivityInjectListener((ChequeAgentActivity) this, 12));
    }

    // Created lazily with double-checked locking.
    public final ActivityComponentManager getChequeAgentComponentManager() {
        if (registry == null) {
            synchronized (componentLock) {
                // The second check inside the lock keeps two racing threads from each creating a
                // manager.
                if (registry == null) {
                    registry = new ActivityComponentManager(this);
                }
            }
        }
        return registry;
    }

    @Override
    public final Object generatedComponent() {
        return getChequeAgentComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelSetup.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are set up only when the application itself is a component manager; otherwise
        // extrasHolder stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            extrasHolder = getChequeAgentComponentManager().createViewModelHolder();
            if (extrasHolder.isEmpty()) {
                extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}

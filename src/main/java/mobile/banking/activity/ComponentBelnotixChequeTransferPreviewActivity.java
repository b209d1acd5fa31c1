/*
 * Base for BelnotixChequeTransferPreviewActivity that supplies its dependency-injection component
 * and view-model wiring. The constructor registers a context-available listener;
 * getComponentManager builds a single ActivityComponentManager on first use, and
 * generatedComponent delegates to it. getDefaultViewModelProviderFactory wraps the parent factory
 * through ViewModelSetup. onCreate takes a creation-extras holder from the manager when the
 * application is itself a GeneratedComponentManager, and onDestroy clears that holder's extras.
 */
package mobile.banking.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.inject.ActivityComponentManager;
import mobile.banking.fragment.PichakChequeAgentsEntryPoint;
import app.inject.CreationExtrasHolder;
import app.hilt.viewmodel.ViewModelSetup;

public abstract class ComponentBelnotixChequeTransferPreviewActivity extends BelnotixPreviewBaseActivity implements GeneratedComponentManager {

    public CreationExtrasHolder contextHolder;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built manager that
     * another thread assigned.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ComponentBelnotixChequeTransferPreviewActivity() {
        super(1);
        // The cast means only a BelnotixChequeTransferPreviewActivity may extend this class.
        addOnContextAvailableListener(new ActivityContextListener((BelnotixChequeTransferPreviewActivity) this, 20));
    }

    /**
     * Double-checked locking: the second null test inside componentLock stops two threads from
     * each creating a manager, so every caller receives the same instance.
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

    /**
     * After the first call the injected flag makes later calls do nothing; the first call fetches
     * the component, creating the manager if needed, and the cast throws ClassCastException if the
     * component does not implement PichakChequeAgentsEntryPoint.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // the component has nothing to inject into this activity
            PichakChequeAgentsEntryPoint entryPoint = (PichakChequeAgentsEntryPoint) generatedComponent();
            entryPoint.getClass();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context application = getApplication();
        // When the application is not a GeneratedComponentManager no holder is made and
        // contextHolder stays null, which is why onDestroy tests for null.
        if (application instanceof GeneratedComponentManager) {
            this.contextHolder = getComponentManager().createViewModelHolder();
            // Extras are written only into an empty holder, so a holder that already carries
            // extras keeps them.
            if (this.contextHolder.isEmpty())
                this.contextHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Setting extras to null when the activity is destroyed drops the holder's link to the
        // creation extras taken in onCreate.
        if (this.contextHolder != null)
            this.contextHolder.extras = null;
    }
}

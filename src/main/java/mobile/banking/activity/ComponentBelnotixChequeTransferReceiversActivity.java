/*
 * Supplies BelnotixChequeTransferReceiversActivity with its dependency-injection component and
 * view-model factory. The constructor adds a context-available listener; getComponentManager
 * creates the ActivityComponentManager once, and generatedComponent and onCreate both go through
 * it. onCreate fetches a creation-extras holder only when the application is a
 * GeneratedComponentManager, and onDestroy empties it.
 */
package mobile.banking.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;
import app.hilt.viewmodel.ViewModelSetup;

public abstract class ComponentBelnotixChequeTransferReceiversActivity extends BelnotixChequeBaseActivity2 implements GeneratedComponentManager {

    public CreationExtrasHolder contextHolder;
    /**
     * Volatile pairs with componentLock so a manager built on one thread is seen complete by the
     * unlocked read on another.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ComponentBelnotixChequeTransferReceiversActivity() {
        // The cast means only a BelnotixChequeTransferReceiversActivity may extend this class.
        addOnContextAvailableListener(new ActivityContextListener((BelnotixChequeTransferReceiversActivity) this, 21));
    }

    /**
     * The null test is repeated under the lock because two threads can both pass the first test;
     * only the one that enters first builds the manager.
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
        // An application that is not a GeneratedComponentManager leaves contextHolder null, and
        // onDestroy checks for that.
        if (application instanceof GeneratedComponentManager) {
            this.contextHolder = getComponentManager().createViewModelHolder();
            // The default creation extras are stored only when the holder has none.
            if (this.contextHolder.isEmpty())
                this.contextHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The extras are released on destroy, since the holder must not keep them past this
        // activity's life.
        if (this.contextHolder != null)
            this.contextHolder.extras = null;
    }
}

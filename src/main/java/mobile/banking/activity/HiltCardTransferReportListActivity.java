/*
 * Base for CardTransferReportListDBActivity that hooks it into Hilt injection. It lazily creates
 * one ActivityComponentManager per instance and hands out its generated component. It also wraps
 * the default ViewModel factory through ViewModelSetup. On create, when the application is a
 * GeneratedComponentManager, it keeps a CreationExtrasHolder filled with the default creation
 * extras; onDestroy clears those extras.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;
import app.hilt.viewmodel.ViewModelSetup;

public abstract class HiltCardTransferReportListActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile, so the unlocked first check in getComponentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean componentInjected = false;
    /**
     * A lock for each instance, guarding the one-time creation of the manager.
     */
    public final Object lock = new Object();

    public CreationExtrasHolder activityComponent;

    public HiltCardTransferReportListActivity() {
        // The cast runs in the constructor, so any subclass other than
        // CardTransferReportListDBActivity throws ClassCastException at construction; 8 is passed
        // through to the listener.
        this.addOnContextAvailableListener(new ActivityInjectListener((CardTransferReportListDBActivity) this, 8));
    }

    public final ActivityComponentManager getComponentManager() {
        // The first check skips locking once the manager exists. The second check, inside the
        // lock, stops two threads from each building a manager.
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        // The superclass factory is passed to ViewModelSetup, and the factory it returns is the
        // one used.
        superFactory = ViewModelSetup.createForActivity(this, superFactory);
        return superFactory;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the application is not a GeneratedComponentManager, activityComponent stays null and
        // onDestroy clears nothing.
        boolean generated = this.getApplication() instanceof GeneratedComponentManager;
        if (generated) {
            this.activityComponent = this.getComponentManager().createViewModelHolder();
            // Extras are filled only when the holder reports empty, so extras it already holds are
            // not replaced.
            boolean noCreation = this.activityComponent.isEmpty();
            if (noCreation) {
                this.activityComponent.extras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder creationExtrasHolder = this.activityComponent;
        if (creationExtrasHolder != null) {
            // Drops only the extras reference; the holder object itself stays referenced by this
            // activity.
            creationExtrasHolder.extras = null;
        }
    }
}

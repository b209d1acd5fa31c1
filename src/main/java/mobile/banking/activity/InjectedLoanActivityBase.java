/*
 * Base activity for the loan request screens that supplies dependency injection through a lazily
 * created component manager. The constructor registers a context-available listener. The first
 * call to getComponentManager creates the manager, which generatedComponent and onCreate both use.
 * onCreate fills an empty view model extras holder with the default creation extras, and onDestroy
 * clears them. onCreate is final here, so subclasses cannot override it and must do their setup in
 * other lifecycle hooks.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.ViewModelSetup;
import dagger.hilt.internal.GeneratedComponentManager;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;

public abstract class InjectedLoanActivityBase extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    /**
     * Stays null unless the application is a GeneratedComponentManager; onDestroy checks for this.
     */
    public CreationExtrasHolder viewModelHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectedLoanActivityBase() {
        // The cast requires every subclass to be a LoanRequestListActivity; any other subclass
        // throws ClassCastException at construction.
        addOnContextAvailableListener(new ActivityContextListener((LoanRequestListActivity) this, 9));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking. The volatile read skips the lock once the manager exists, and
        // the check under the lock ensures only one manager is created.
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
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            CreationExtrasHolder createViewModelHolder = getComponentManager().createViewModelHolder();
            this.viewModelHolder = createViewModelHolder;
            // The defaults go only into an empty holder, so extras already held are not
            // overwritten.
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
            // Clears the held extras so they do not outlive this activity.
            creationExtrasHolder.extras = null;
        }
    }
}

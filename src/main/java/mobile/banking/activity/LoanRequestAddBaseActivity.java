/*
 * Dependency-injection base for the loan request add screen. Construction adds a context-available
 * listener that performs injection. getComponentManager builds the component manager once, under a
 * lock, and it backs both generatedComponent and the view-model factory. In onCreate, when the
 * Application is itself a component manager, a creation-extras holder is created and filled with
 * default extras if empty; onDestroy clears those extras.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class LoanRequestAddBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile so that the unlocked null check in getComponentManager cannot see a partly built
     * manager.
     */
    public volatile app.inject.ActivityComponentManager componentManager;
    public app.inject.CreationExtrasHolder viewModelHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    public LoanRequestAddBaseActivity() {
        // The cast to LoanRequestAddActivity makes construction of any other subclass throw
        // ClassCastException.
        addOnContextAvailableListener(new ActivityContextListener((LoanRequestAddActivity) this, 6));
    }

    public final app.inject.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new app.inject.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.hilt.viewmodel.ViewModelSetup.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            viewModelHolder = getComponentManager().createViewModelHolder();
            if (viewModelHolder.isEmpty()) {
                viewModelHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (viewModelHolder != null) {
            viewModelHolder.extras = null;
        }
    }
}

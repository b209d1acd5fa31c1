/*
 * Base activity that connects a BaseActivity to Hilt. The component manager is created lazily on
 * first use, and its generated component is what generatedComponent() returns. The default
 * ViewModel factory is wrapped by ViewModelSetup. onCreate obtains a creation-extras holder only
 * when the application is itself a component manager, fills the holder if it is empty, and
 * onDestroy clears the holder's extras.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Declared volatile so that the double-checked locking in getComponentManager() publishes a
     * fully constructed manager to other threads.
     */
    public volatile app.inject.ActivityComponentManager componentManager;

    public app.inject.CreationExtrasHolder viewModelContext;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableBaseActivity() {
        super();
        // The listener fires once the context becomes available, which happens during
        // super.onCreate, before this class's onCreate body runs.
        addOnContextAvailableListener(new ActivityInjectListener(this, 5));
    }

    public final app.inject.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // The second null check under the lock makes sure concurrent first calls create only
            // one manager.
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new app.inject.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return app.hilt.viewmodel.ViewModelSetup.createForActivity(this, factory);
    }


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            viewModelContext = getComponentManager().createViewModelHolder();
            // Default creation extras are filled in only when the holder is empty, so extras it
            // already carries are kept.
            if (viewModelContext.isEmpty()) {
                viewModelContext.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is null when the application is not a component manager, hence the check
        // before clearing.
        if (viewModelContext != null) {
            viewModelContext.extras = null;
        }
    }

}

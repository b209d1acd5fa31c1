/*
 * Base activity that connects InquiryBelnotixIDAndSeriesSerialActivity to dagger Hilt injection. A
 * context listener registered in the constructor runs once a context exists. The component manager
 * is built on first use and backs generatedComponent, while the view model factory is wrapped for
 * Hilt view models. onCreate gives a holder of view model creation extras its defaults, and
 * onDestroy sets its extras back to null.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltInjectedBelnotixSerialActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public app.inject.CreationExtrasHolder stateHolder;
    public volatile app.inject.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltInjectedBelnotixSerialActivity() {
        // The cast means only an InquiryBelnotixIDAndSeriesSerialActivity may extend this class; any
        // other subclass fails at construction.
        addOnContextAvailableListener(new ActivityContextListener((InquiryBelnotixIDAndSeriesSerialActivity) this, 5));
    }

    public final app.inject.ActivityComponentManager getComponentManager() {
        // The field is checked once without the lock and once inside it, and it is volatile, so
        // concurrent callers all get the same single manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new app.inject.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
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
        // Extras are prepared only under a Hilt application; under any other application
        // stateHolder remains null, which onDestroy allows for.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            app.inject.CreationExtrasHolder createViewModelHolder = getComponentManager().createViewModelHolder();
            this.stateHolder = createViewModelHolder;
            // Only an empty holder is filled with the default creation extras; a filled one is
            // left as it is.
            if (createViewModelHolder.isEmpty()) {
                this.stateHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        app.inject.CreationExtrasHolder holder = this.stateHolder;
        // Dropping the extras on destroy leaves the holder with no reference to this activity's
        // creation extras.
        if (holder != null) {
            holder.extras = null;
        }
    }
}

/*
 * Same component and view-model holder setup as HiltActivityBase, but built on
 * BelnotixChequeRegisterBaseActivity. The component manager is made once on first use, the
 * creation-extras holder is bound in onCreate, and its extras are cleared in onDestroy.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragmentActivityBase extends BelnotixChequeRegisterBaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a manager fully built
     * by another thread.
     */
    public volatile app.inject.ActivityComponentManager componentManager;
    public app.inject.CreationExtrasHolder extrasHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentActivityBase() {
        super();
        // The cast limits subclasses to BelnotixChequeRegisterActivity; anything else throws during
        // construction.
        addOnContextAvailableListener(new ActivityContextListener((BelnotixChequeRegisterActivity) this, 18));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final app.inject.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = new app.inject.ActivityComponentManager(this);
            }
        }
        return componentManager;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only an application that is itself a GeneratedComponentManager gets a holder; otherwise
        // extrasHolder stays null and onDestroy skips clearing.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager){
            app.inject.CreationExtrasHolder extrasHolder = getComponentManager().createViewModelHolder();
            this.extrasHolder = extrasHolder;
            if (extrasHolder.isEmpty()){
                extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        app.inject.CreationExtrasHolder holder = this.extrasHolder;
        // Dropping the extras at destroy stops the holder from keeping this finished activity's
        // extras.
        if (holder != null){
            holder.extras = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.hilt.viewmodel.ViewModelSetup.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }
}

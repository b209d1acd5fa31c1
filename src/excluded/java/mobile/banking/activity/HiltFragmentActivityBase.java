package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment-activity variant of HiltActivityBase with the same lazy component manager and extras
 * handling.
 */
public abstract class HiltFragmentActivityBase extends BelnotixChequeRegisterBaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile b7.b_2 componentManager;
    public b7.j extrasHolder;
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
        return getComponentManager().h();
    }

    public final b7.b_2 getComponentManager() {
        // The check is repeated inside the lock so two threads cannot each create a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = new b7.b_2(this);
            }
        }
        return componentManager;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager){
            b7.j extrasHolder = getComponentManager().b();
            this.extrasHolder = extrasHolder;
            // The creation extras are stored only when the holder's a() check allows it.
            if (extrasHolder.a()){
                extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        b7.j holder = this.extrasHolder;
        // Clearing the extras on destroy stops the holder from keeping a reference to them after
        // the activity is gone.
        if (holder != null){
            holder.a = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a7.c.a(this, super.getDefaultViewModelProviderFactory());
    }
}

package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.ViewModelSetup;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Injection base for the cheque give-back report list; the constructor hooks injection onto context
 * availability through a listener.
 */
public abstract class BelnotixGiveBackReportBaseActivity extends BaseBelnotixReportListActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public CreationExtrasHolder contextHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    public BelnotixGiveBackReportBaseActivity() {
        addOnContextAvailableListener(new ActivityContextListener((BelnotixGiveBackReportListActivity) this, 23));
    }

    public final ActivityComponentManager componentManager() {
        // Lazy creation with double-checked locking on a volatile field, so one manager serves
        // every caller.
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
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // contextHolder is assigned only for applications implementing GeneratedComponentManager;
        // elsewhere it stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            CreationExtrasHolder savedStateHandleHolder = componentManager().createViewModelHolder();
            this.contextHolder = savedStateHandleHolder;
            // Default creation extras are set only when the holder reports itself invalid.
            if (savedStateHandleHolder.isEmpty()) {
                this.contextHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder savedStateHandleHolder = this.contextHolder;
        // Guarded because contextHolder may never have been assigned.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }
}

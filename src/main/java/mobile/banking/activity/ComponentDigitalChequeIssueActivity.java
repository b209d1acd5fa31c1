/*
 * Gives DigitalChequeIssueReportListActivity its dependency-injection component and view-model
 * factory on top of BaseBelnotixReportListActivity. An ActivityInjectListener added in the
 * constructor runs when the context becomes available; getComponentManager lazily creates one
 * ActivityComponentManager that generatedComponent and onCreate use. onCreate fills a
 * creation-extras holder when the application is a GeneratedComponentManager, and onDestroy clears
 * it.
 */
package mobile.banking.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;
import app.hilt.viewmodel.ViewModelSetup;

public abstract class ComponentDigitalChequeIssueActivity extends BaseBelnotixReportListActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public CreationExtrasHolder contextHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ComponentDigitalChequeIssueActivity() {
        // The second argument, 23, is handed to the listener as it stands.
        addOnContextAvailableListener(new ActivityInjectListener((DigitalChequeIssueReportListActivity) this, 23));
    }

    /**
     * Lazy creation guarded by componentLock with a volatile field: at most one manager is ever
     * assigned, however many threads call at once.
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
        // The factory from the parent class is passed to ViewModelSetup, which returns the factory
        // actually used.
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
        if (application instanceof GeneratedComponentManager) {
            this.contextHolder = getComponentManager().createViewModelHolder();
            // Extras are set only on an empty holder, so existing extras are not replaced.
            if (this.contextHolder.isEmpty())
                this.contextHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // contextHolder is null when onCreate skipped the holder, so the null check is required
        // before clearing extras.
        if (this.contextHolder != null)
            this.contextHolder.extras = null;
    }
}

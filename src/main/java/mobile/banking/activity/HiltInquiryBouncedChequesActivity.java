/*
 * Prepares InquiryBouncedChequesActivity for Hilt injection through a base class. It lazily makes
 * one ActivityComponentManager per instance and returns its generated component on request. It
 * wraps the default ViewModel factory with ViewModelSetup. When the application is a
 * GeneratedComponentManager, onCreate obtains a CreationExtrasHolder and fills it with the default
 * creation extras if it is empty; onDestroy clears those extras.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;
import app.hilt.viewmodel.ViewModelSetup;

public abstract class HiltInquiryBouncedChequesActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile, so the unsynchronized first read in getComponentManager is safe to publish
     * through.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean componentInjected;
    public final Object lock;

    public CreationExtrasHolder activityComponent;

    public HiltInquiryBouncedChequesActivity() {
        super();
        // The lock is assigned before registration, so it is ready before the context-available
        // callback can run.
        this.lock = new Object();
        this.componentInjected = false;
        // Casting this means only InquiryBouncedChequesActivity can subclass without a
        // ClassCastException; 4 is passed to ActivityContextListener.
        this.addOnContextAvailableListener(new ActivityContextListener((InquiryBouncedChequesActivity) this, 4));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: check, lock, check again, and only then build, so the activity
        // ends up with exactly one manager.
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
        // The superclass default factory is handed to ViewModelSetup, and its wrapped result is
        // returned.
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
        // Holder setup happens only for a GeneratedComponentManager application; otherwise
        // activityComponent stays null.
        boolean generated = this.getApplication() instanceof GeneratedComponentManager;
        if (generated) {
            this.activityComponent = this.getComponentManager().createViewModelHolder();
            // Extras are filled only when the holder is empty, leaving any present extras
            // untouched.
            boolean noCreation = this.activityComponent.isEmpty();
            if (noCreation) {
                this.activityComponent.extras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder creationExtrasHolder = this.activityComponent;
        if (creationExtrasHolder != null) {
            // Clears just the extras field; the holder is still referenced by this activity.
            creationExtrasHolder.extras = null;
        }
    }
}

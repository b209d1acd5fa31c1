/*
 * Base class that prepares GenerateQRCodeForLoansActivity for Hilt injection. It creates one
 * ActivityComponentManager per instance on first use, exposes its generated component and wraps
 * the default ViewModel factory with ViewModelSetup. If the application is a
 * GeneratedComponentManager, onCreate attaches a CreationExtrasHolder that holds the default
 * creation extras, and onDestroy clears them.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;
import app.hilt.viewmodel.ViewModelSetup;

public abstract class HiltGenerateQRCodeActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile to make the double-checked creation in getComponentManager publish a complete
     * object.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean componentInjected;
    public final Object lock;

    public CreationExtrasHolder activityComponent;

    public HiltGenerateQRCodeActivity() {
        super();
        // The lock is created before the context listener is registered.
        this.lock = new Object();
        this.componentInjected = false;
        // The cast fails with ClassCastException for any subclass other than
        // GenerateQRCodeForLoansActivity; 3 is passed to ActivityContextListener.
        this.addOnContextAvailableListener(new ActivityContextListener((GenerateQRCodeForLoansActivity) this, 3));
    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked check is a fast path once the manager exists; the locked recheck stops two
        // threads from each creating one.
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
        // The factory returned by ViewModelSetup, built around the superclass default, replaces
        // the default.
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
        // When this is false, no holder is created and activityComponent stays null.
        boolean generated = this.getApplication() instanceof GeneratedComponentManager;
        if (generated) {
            this.activityComponent = this.getComponentManager().createViewModelHolder();
            // Only an empty holder receives the default extras, so existing extras survive.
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
            // Releases the extras at destroy; the holder object itself stays referenced.
            creationExtrasHolder.extras = null;
        }
    }
}

/*
 * Hooks ChangeMobileNumberActivity into Hilt injection through a base class. It lazily builds one
 * ActivityComponentManager per instance, serves its generated component and wraps the default
 * ViewModel factory through ViewModelSetup. When the application is a GeneratedComponentManager,
 * onCreate keeps a CreationExtrasHolder with default creation extras, and onDestroy releases them.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;
import app.hilt.viewmodel.ViewModelSetup;

public abstract class HiltChangeMobileNumberActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile, so a thread that reads it without the lock never sees a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean componentInjected;
    public final Object lock;

    public CreationExtrasHolder activityComponent;

    public HiltChangeMobileNumberActivity() {
        super();
        // The lock is assigned before the listener is registered, so it exists before anything can
        // call getComponentManager.
        this.lock = new Object();
        this.componentInjected = false;
        // The cast means only ChangeMobileNumberActivity can extend this class without a
        // ClassCastException at construction; 9 is passed through to ActivityInjectListener.
        this.addOnContextAvailableListener(new ActivityInjectListener((ChangeMobileNumberActivity) this, 9));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked creation: the outer check avoids locking after the first call, and the
        // inner check prevents a second manager from being built.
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
        // ViewModelSetup receives the superclass factory and returns the factory this activity
        // actually uses.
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
        // Without a GeneratedComponentManager application, activityComponent stays null and
        // onDestroy has nothing to clear.
        boolean generated = this.getApplication() instanceof GeneratedComponentManager;
        if (generated) {
            this.activityComponent = this.getComponentManager().createViewModelHolder();
            // Default extras are set only when the holder is empty; a holder that already has
            // extras keeps them.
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
            // Only the extras are released; the holder remains referenced by this activity.
            creationExtrasHolder.extras = null;
        }
    }
}

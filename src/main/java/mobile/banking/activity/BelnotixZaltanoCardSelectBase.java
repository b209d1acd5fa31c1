/*
 * Provides the injection component and the view-model extras for the Zaltano card select screen.
 * componentManager creates one ActivityComponentManager on demand, and generatedComponent
 * delegates to it. The lifecycle methods attach a view-model holder in onCreate and drop its
 * extras in onDestroy.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.ViewModelSetup;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BelnotixZaltanoCardSelectBase extends ImageCloseBaseActivity implements GeneratedComponentManager<Object> {
    public CreationExtrasHolder contextHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BelnotixZaltanoCardSelectBase() {
        // Casting this to EntitySourceZaltanoCardSelectActivity limits construction to that
        // subclass; any other subclass throws ClassCastException.
        addOnContextAvailableListener(new ActivityInjectListener((EntitySourceZaltanoCardSelectActivity) this, 28));
    }

    public final ActivityComponentManager componentManager() {
        // The second null test inside the lock keeps two threads that both saw null from creating
        // separate managers.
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
        // Skipped unless the application is a GeneratedComponentManager, which leaves
        // contextHolder null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.contextHolder = componentManager().createViewModelHolder();
            // An empty holder receives the default view-model creation extras before use.
            if (this.contextHolder.isEmpty()) {
                this.contextHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate skipped creating the holder.
        if (this.contextHolder != null) {
            this.contextHolder.extras = null;
        }
    }
}

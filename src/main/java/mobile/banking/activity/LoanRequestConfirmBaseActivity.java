package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.hilt.viewmodel.ViewModelSetup;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;

/**
 * Base Activity class for LoanRequestConfirmActivity providing component and ViewModel setup.
 *
 * <p>This abstract class extends {@link BaseActivity} and implements {@link GeneratedComponentManager}
 * for the loan request confirmation feature.
 */
public abstract class LoanRequestConfirmBaseActivity extends BaseActivity implements GeneratedComponentManager {

    /**
     * Flag to track injection state.
     */
    public boolean injected = false;

    /**
     * Synchronization lock for thread-safe component creation.
     */
    public final Object componentLock = new Object();

    /**
     * Component manager instance created lazily with double-checked locking.
     */
    public volatile ActivityComponentManager registry;

    /**
     * Holder for ViewModel creation extras.
     */
    public CreationExtrasHolder extrasHolder;

    /**
     * Initializes the activity with component injection setup.
     */
    public LoanRequestConfirmBaseActivity() {
        super();
        // The cast requires the concrete subclass to be LoanRequestConfirmActivity; the int
        // selects the listener's branch.
        addOnContextAvailableListener(new ActivityContextListener((LoanRequestConfirmActivity) this, 7));
    }

    /**
     * Gets or creates the component manager with double-checked locking.
     *
     * @return The component manager for this Activity.
     */
    public final ActivityComponentManager getLoanRequestConfirmComponentManager() {
        // The first unsynchronized check avoids locking once the holder exists; volatile makes the
        // published holder visible to other threads.
        if (registry == null) {
            synchronized (componentLock) {
                if (registry == null) {
                    registry = new ActivityComponentManager(this);
                }
            }
        }
        return registry;
    }

    /**
     * Gets the component from the component manager.
     *
     * @return The component for this Activity.
     */
    @Override
    public final Object generatedComponent() {
        return getLoanRequestConfirmComponentManager().generatedComponent();
    }

    /**
     * Returns the default ViewModel provider factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelSetup.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called during activity creation to set up ViewModel creation extras.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a component owner, extrasHolder stays null and onDestroy
        // skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            extrasHolder = getLoanRequestConfirmComponentManager().createViewModelHolder();
            if (extrasHolder.isEmpty()) {
                extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    /**
     * Called when activity is being destroyed; clears the creation extras.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Setting extras to null releases them at destroy; the holder itself is kept.
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}

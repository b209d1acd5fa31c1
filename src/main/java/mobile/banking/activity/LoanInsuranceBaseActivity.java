package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.hilt.viewmodel.ViewModelSetup;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;

/**
 * Base Activity class for LoanRequestInsuranceActivity providing component and ViewModel setup.
 *
 * <p>This abstract class extends {@link BaseActivity} and implements {@link GeneratedComponentManager}
 * for the loan insurance screen.
 */
public abstract class LoanInsuranceBaseActivity extends BaseActivity implements GeneratedComponentManager {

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
    public LoanInsuranceBaseActivity() {
        super();
        // The cast requires the concrete subclass to be LoanRequestInsuranceActivity; index 8
        // picks the listener's branch.
        addOnContextAvailableListener(new ActivityContextListener((LoanRequestInsuranceActivity) this, 8));
    }

    /**
     * Gets or creates the component manager with double-checked locking.
     *
     * @return The component manager for this Activity.
     */
    public final ActivityComponentManager getLoanInsuranceComponentManager() {
        // Only the first caller creates the holder; the volatile read lets later callers skip the
        // lock.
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
        return getLoanInsuranceComponentManager().generatedComponent();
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
        // Without a component-owning application extrasHolder stays null, and onDestroy checks for
        // that.
        if (getApplication() instanceof GeneratedComponentManager) {
            extrasHolder = getLoanInsuranceComponentManager().createViewModelHolder();
            // Defaults are set only when the holder carries no extras yet.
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
        // Clears the extras but keeps the holder reference.
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}

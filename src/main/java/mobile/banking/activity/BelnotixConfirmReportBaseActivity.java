/*
 * Owns the dependency component for a report list screen. The constructor registers an
 * ActivityContextListener with id 22, to run once the context is available. getComponentManager
 * lazily creates a single ActivityComponentManager, which generatedComponent delegates to.
 * onCreate prepares the view-model extras holder, and onDestroy releases its extras.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.hilt.viewmodel.ViewModelSetup;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;

/**
 * Component owner for the Belnotix confirm report screens; this must be a
 * BelnotixConfirmReportListActivity, since the constructor casts it.
 */
public abstract class BelnotixConfirmReportBaseActivity extends BaseBelnotixReportListActivity implements GeneratedComponentManager {

	/**
	 * Double-checked locking. Volatile makes the manager written inside the lock visible to
	 * threads that read it outside, so only one manager is built per activity.
	 */
	public volatile ActivityComponentManager componentManager;

	public final Object componentLock = new Object();

	public CreationExtrasHolder viewModelHolder;

	public boolean injected;

	public BelnotixConfirmReportBaseActivity() {
		super();
		injected = false;
		addOnContextAvailableListener(new ActivityContextListener((BelnotixConfirmReportListActivity) this, 22));
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	public final ActivityComponentManager getComponentManager() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager;
	}

	@NonNull
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelSetup.createForActivity(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		if (getApplication() instanceof GeneratedComponentManager) {
			super.onCreate(savedInstanceState);
			viewModelHolder = getComponentManager().createViewModelHolder();
			// The holder falls back to the activity's default creation extras only when it reports
			// itself empty.
			if (viewModelHolder.isEmpty()) {
				viewModelHolder.extras = getDefaultViewModelCreationExtras();
			}
		} else {
			super.onCreate(savedInstanceState);
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// viewModelHolder is null when onCreate took the branch for an application that is not a
		// GeneratedComponentManager. Otherwise its extras are dropped on destroy.
		if (viewModelHolder != null) {
			viewModelHolder.extras = null;
		}
	}

}

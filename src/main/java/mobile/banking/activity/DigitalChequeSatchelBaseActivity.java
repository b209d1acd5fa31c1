/*
 * Base class for DigitalChequeSatchelActivity that owns its dependency component. The constructor
 * registers ActivityInjectListener with id 25; that case casts back to
 * DigitalChequeSatchelActivity, checks and sets injected, and calls generatedComponent(). That
 * call lazily creates one ActivityComponentManager. onCreate then builds the view-model extras
 * holder, and onDestroy clears its extras.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.hilt.viewmodel.ViewModelSetup;
import app.inject.ActivityComponentManager;
import app.inject.CreationExtrasHolder;

public abstract class DigitalChequeSatchelBaseActivity extends BaseActivity implements GeneratedComponentManager {

	public volatile ActivityComponentManager componentManager;

	public final Object componentLock = new Object();

	public CreationExtrasHolder viewModelHolder;

	/**
	 * Starts false. Case 25 of ActivityInjectListener sets it on the first context callback, so
	 * later callbacks skip the fetch.
	 */
	public boolean injected;

	public DigitalChequeSatchelBaseActivity() {
		super();
		injected = false;
		addOnContextAvailableListener(
				new ActivityInjectListener((DigitalChequeSatchelActivity) this, 25));
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	public final ActivityComponentManager getComponentManager() {
		// Double-checked locking on componentLock, with the volatile field, builds at most one
		// manager per activity.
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
		// Only an application that is itself a GeneratedComponentManager gets a holder. Otherwise
		// viewModelHolder stays null, which onDestroy checks for.
		if (getApplication() instanceof GeneratedComponentManager) {
			super.onCreate(savedInstanceState);
			viewModelHolder = getComponentManager().createViewModelHolder();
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
		if (viewModelHolder != null) {
			viewModelHolder.extras = null;
		}
	}

}

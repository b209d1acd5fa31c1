/*
 * Hilt base for DigitalCertificateActivity. Its constructor registers an ActivityInjectListener
 * with code 19, and it builds its ActivityComponentManager only on first use. The default
 * ViewModel factory is routed through ViewModelSetup. When the application is itself a
 * GeneratedComponentManager, onCreate takes a CreationExtrasHolder from that manager and fills its
 * extras if the holder is empty; onDestroy clears those extras.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class DigitalCertificateBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
	public volatile app.inject.ActivityComponentManager generatedComponent;
	public final Object componentLock = new Object();
	public boolean injected = false;
	public app.inject.CreationExtrasHolder componentManager;

	public DigitalCertificateBaseActivity() {
		// Only DigitalCertificateActivity may extend this class, because the constructor casts
		// this to that type.
		this.addOnContextAvailableListener(new ActivityInjectListener((DigitalCertificateActivity) this, 19));
	}

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside the lock keeps two threads from building two managers.
     */
    public final app.inject.ActivityComponentManager getGeneratedComponent() {
		if (this.generatedComponent == null) {
			Object lock = this.componentLock;
			synchronized(lock) {
				if (this.generatedComponent == null) {
					this.generatedComponent = new app.inject.ActivityComponentManager(this);
				}
			}
		}
		return this.generatedComponent;
	}
	
	@Override
	public final Object generatedComponent() {
		return getGeneratedComponent().generatedComponent();
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
			this.componentManager = getGeneratedComponent().createViewModelHolder();
			if (this.componentManager.isEmpty()) {
				this.componentManager.extras = getDefaultViewModelCreationExtras();
			}
		}
	}
	
	@Override
	public final void onDestroy() {
		super.onDestroy();
		if (this.componentManager != null) {
			// The null check covers applications that are not a GeneratedComponentManager, for
			// which onCreate never sets componentManager.
			this.componentManager.extras = null;
		}
	}
	
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return app.hilt.viewmodel.ViewModelSetup.createForActivity(this, super.getDefaultViewModelProviderFactory());
	}
}

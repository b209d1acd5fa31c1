package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Same component setup as the other base activities, registered for DigitalCertificateActivity
 * with listener index 19.
 */
public abstract class DigitalCertificateBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
	public volatile b7.b_2 generatedComponent;
	public final Object componentLock = new Object();
	public boolean injected = false;
	public b7.j componentManager;

	public DigitalCertificateBaseActivity() {
		this.addOnContextAvailableListener(new ContextAvailableListener((DigitalCertificateActivity) this, 19));
	}

    public final b7.b_2 getGeneratedComponent() {
		// Double-checked locking on the volatile field builds the component only once across
		// threads.
		if (this.generatedComponent == null) {
			Object lock = this.componentLock;
			synchronized(lock) {
				if (this.generatedComponent == null) {
					this.generatedComponent = new b7.b_2(this);
				}
			}
		}
		return this.generatedComponent;
	}
	
	@Override
	public final Object generatedComponent() {
		return getGeneratedComponent().h();
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Without an e7.b_2 application no component manager is kept, and onDestroy then has
		// nothing to clear.
		if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
			this.componentManager = getGeneratedComponent().b();
			if (this.componentManager.a()) {
				this.componentManager.a = getDefaultViewModelCreationExtras();
			}
		}
	}
	
	@Override
	public final void onDestroy() {
		super.onDestroy();
		if (this.componentManager != null) {
			// The extras are cleared on destroy so the manager does not keep data from this
			// activity after it ends.
			this.componentManager.a = null;
		}
	}
	
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return a7.c.a(this, super.getDefaultViewModelProviderFactory());
	}
}

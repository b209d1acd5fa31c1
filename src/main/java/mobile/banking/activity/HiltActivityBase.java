/*
 * Activity base that supplies a lazily built ActivityComponentManager as its generated component
 * and keeps a view-model creation-extras holder from onCreate to onDestroy.
 * getDefaultViewModelProviderFactory passes the parent factory through ViewModelSetup, so view
 * models come from the wrapped factory.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager
{
    public volatile app.inject.ActivityComponentManager componentManager;
    public app.inject.CreationExtrasHolder extrasHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivityBase()
    {
        super();
        // Casting this to DigitalChequeIssueActivity means any other subclass throws during
        // construction.
        addOnContextAvailableListener(new ActivityInjectListener((DigitalChequeIssueActivity) this, 22));
    }

    @Override
    public final Object generatedComponent()
    {
        return getComponentManager().generatedComponent();
    }

    public final app.inject.ActivityComponentManager getComponentManager()
    {
        // Double-checked locking: the volatile field lets the unlocked check see a finished
        // manager, and the lock stops two threads from building two managers.
        if (componentManager == null)
        {
            synchronized (componentLock)
            {
                if (componentManager == null)
                {
                    componentManager = new app.inject.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager){
            app.inject.CreationExtrasHolder extrasHolder = getComponentManager().createViewModelHolder();
            this.extrasHolder = extrasHolder;
            // The holder is filled with the default creation extras only when it comes back empty.
            // When the application is not a GeneratedComponentManager, no holder is made.
            if (extrasHolder.isEmpty()){
                extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        app.inject.CreationExtrasHolder holder = this.extrasHolder;
        if (holder != null){
            holder.extras = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return app.hilt.viewmodel.ViewModelSetup.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }
}

package mobile.banking.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Activity base that creates its component manager lazily and passes view-model creation extras to
 * it.
 */
public abstract class HiltActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager
{
    public volatile b7.b_2 componentManager;
    public b7.j extrasHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivityBase()
    {
        super();
        // The cast means only a DigitalChequeIssueActivity can construct this base; any other
        // subclass fails here with ClassCastException.
        addOnContextAvailableListener(new ActivityInjectListener((DigitalChequeIssueActivity) this, 22));
    }

    @Override
    public final Object generatedComponent()
    {
        return getComponentManager().h();
    }

    /**
     * Double-checked locking: the volatile field plus the lock make sure only one manager is ever
     * created, even when threads race.
     */
    public final b7.b_2 getComponentManager()
    {
        if (componentManager == null)
        {
            synchronized (componentLock)
            {
                if (componentManager == null)
                {
                    componentManager = new b7.b_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The extras are only wired up when the application itself implements e7.b_2.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager){
            b7.j extrasHolder = getComponentManager().b();
            this.extrasHolder = extrasHolder;
            if (extrasHolder.a()){
                extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        b7.j holder = this.extrasHolder;
        // The holder is null when onCreate skipped the wiring, so it is checked before being
        // cleared.
        if (holder != null){
            holder.a = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return a7.c.a(this, super.getDefaultViewModelProviderFactory());
    }
}

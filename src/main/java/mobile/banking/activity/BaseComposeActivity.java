/*
 * Injection base for ComposeActivity, built on AppCompatActivity rather than BaseActivity. One
 * ActivityComponentManager is created lazily and backs generatedComponent and the ViewModel
 * holder, and the default ViewModel factory is wrapped by ViewModelSetup. onCreate seeds an empty
 * CreationExtrasHolder with default creation extras, and onDestroy nulls them. Unlike the sibling
 * bases, onCreate and onDestroy are not final, so overrides must call super to keep this setup.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseComposeActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile app.inject.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public app.inject.CreationExtrasHolder extrasHolder;

    public BaseComposeActivity() {
        // Casting this to ComposeActivity restricts the base to that subclass; any other subclass
        // fails with ClassCastException.
        addOnContextAvailableListener(new ActivityInjectListener((ComposeActivity) this, 15));
    }

    public final app.inject.ActivityComponentManager getComponentManager() {
        // The volatile read avoids locking after the first call, and the recheck under the lock
        // prevents a second manager when threads race.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new app.inject.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.hilt.viewmodel.ViewModelSetup.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is skipped when the Application is not a GeneratedComponentManager, so
        // extrasHolder can be null in onDestroy.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            extrasHolder = getComponentManager().createViewModelHolder();
            if (extrasHolder.isEmpty()) {
                extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}

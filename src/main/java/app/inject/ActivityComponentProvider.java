/*
 * Gets the AppComponent kept by the activity's ActivityViewModel, which is created through
 * ViewModelFactory on first access. It caches the result with double-checked locking on a volatile
 * field. Both activity fields point at the same activity passed to the constructor.
 */
package app.inject;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di2.AppComponent;

public final class ActivityComponentProvider implements GeneratedComponentManager<Object> {
    public volatile AppComponent component;
    public final Object lock = new Object();
    public final ComponentActivity activity;
    public final ComponentActivity hostActivity;

    public ActivityComponentProvider(ComponentActivity activity2) {
        this.activity = activity2;
        this.hostActivity = activity2;
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    // The ViewModel lives in the activity's ViewModelStore, so a later lookup for
                    // the same store returns the same component.
                    this.component = new ViewModelProvider(this.activity, new ViewModelFactory(this.hostActivity)).get(ActivityViewModel.class).component;
                }
            }
        }
        return this.component;
    }
}

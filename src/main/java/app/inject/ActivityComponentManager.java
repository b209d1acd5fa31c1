/*
 * Builds and caches one ViewModelComponent per activity. generatedComponent creates it at most
 * once through double-checked locking. createComponent first checks that the application is a
 * GeneratedComponentManager, then reaches an AppComponent through ActivityComponentProvider and
 * combines its appModule and self into the new component. createViewModelHolder reads the
 * CreationExtrasHolder from the same ActivityViewModel that the provider gets its AppComponent
 * from.
 */
package app.inject;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di2.AppComponent;
import app.di2.ServiceComponent;
import app.di2.ViewModelComponent;

import dagger.hilt.EntryPoints;

public final class ActivityComponentManager implements GeneratedComponentManager<Object> {
    /**
     * volatile lets the unlocked null check in generatedComponent see a component once another
     * thread has published it.
     */
    public volatile ViewModelComponent component;
    public final Object lock = new Object();
    public final Activity activity;
    public final ActivityComponentProvider componentProvider;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
        // The cast needs a ComponentActivity; any other Activity fails here with
        // ClassCastException.
        this.componentProvider = new ActivityComponentProvider((ComponentActivity) activity);
    }

    public final ViewModelComponent createComponent() {
        Activity activity = this.activity;
        // The error text depends on the application class: a plain Application gets a manifest
        // hint, and any other class is named in the message.
        if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
            throw new IllegalStateException(new StringBuilder("Hilt Activity must be attached to an @HiltAndroidApp Application. ")
                    .append(Application.class.equals(activity.getApplication().getClass())
                    ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?"
                    : "Found: " + String.valueOf(activity.getApplication().getClass())).toString());
        }
        // The AppComponent comes from the provider's generatedComponent. Only its appModule and
        // self are used to build the result.
        AppComponent retainedComponent = (AppComponent) EntryPoints.get(this.componentProvider, ActivityComponentBuilderEntryPoint.class);
        ServiceComponent serviceComponent = retainedComponent.appModule;
        AppComponent selfComponent = retainedComponent.self;
        return new ViewModelComponent(serviceComponent, selfComponent);
    }

    public final CreationExtrasHolder createViewModelHolder() {
        ActivityComponentProvider provider = this.componentProvider;
        ComponentActivity activity = provider.activity;
        ComponentActivity hostActivity = provider.hostActivity;
        // ViewModelProvider returns the ActivityViewModel already kept in the activity's store if
        // one exists, so the holder matches the one ActivityComponentProvider sees.
        return new ViewModelProvider(activity, new ViewModelFactory(hostActivity)).get(ActivityViewModel.class).holder;
    }

    @Override
    public final Object generatedComponent() {
        // The second check inside the lock stops two threads that both saw null from each building
        // a component.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }
}

/*
 * Caches one component per manager for one of two owners, chosen by the constructor. Kind 0 wraps
 * an AndroidPermissionAdapter and builds a ServiceComponent from a ContextFactory over the
 * adapter's application. Kind 1 wraps a Fragment and builds a ScreenBridge from the host
 * activity's ViewModelComponent. Both kinds use double-checked locking on the volatile field and a
 * per-instance lock, so each manager builds its component at most once. unwrapContext is a
 * separate static helper.
 */
package app.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.di.ContextFactory;
import app.di2.ScreenBridge;
import app.di2.ServiceComponent;
import app.di2.ViewModelComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.EntryPoints;

import supplier.AndroidPermissionAdapter;

public final class FragmentComponentManager implements GeneratedComponentManager<Object> {
    /**
     * Holds a ServiceComponent for kind 0 and a ScreenBridge for kind 1; it stays null until the
     * first generatedComponent call.
     */
    public volatile Object component;
    // 0 builds the service component from the adapter, 1 the fragment component.
    public final int kind;
    public final Object lock;
    /**
     * Holds the Fragment or the AndroidPermissionAdapter; each branch casts it according to kind.
     */
    public final Object fragment;

    public FragmentComponentManager(Fragment fragment2) {
        this.kind = 1;
        this.lock = new Object();
        this.fragment = fragment2;
    }

    public FragmentComponentManager(AndroidPermissionAdapter coroutinesRetryLoadingAdapter) {
        this.kind = 0;
        this.lock = new Object();
        this.fragment = coroutinesRetryLoadingAdapter;
    }

    @Override
    public final Object generatedComponent() {
        // Kind 0 comes only from the adapter constructor, and every other value takes the Fragment
        // path.
        switch (this.kind) {
            case 0:
                if (this.component == null) {
                    synchronized (this.lock) {
                        if (this.component == null) {
                            AndroidPermissionAdapter adapter = (AndroidPermissionAdapter) this.fragment;
                            ContextFactory contextModule = new ContextFactory(adapter.application);
                            io.sentry.hints.h hint = new io.sentry.hints.h(14);
                            this.component = new ServiceComponent(contextModule, hint);
                        }
                    }
                }
                return (ServiceComponent) this.component;
            default:
                if (this.component == null) {
                    synchronized (this.lock) {
                        if (this.component == null) {
                            this.component = createFragmentComponent();
                        }
                    }
                }
                return (ScreenBridge) this.component;
        }
    }

    public ScreenBridge createFragmentComponent() {
        Fragment parentFragment = (Fragment) this.fragment;
        // A fragment with no host has not been attached yet, so asking for its component then
        // throws.
        if (parentFragment.getHost() == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        // The host must itself be a GeneratedComponentManager; otherwise the check fails and names
        // the host's class in the message.
        Preconditions.checkState(parentFragment.getHost() instanceof GeneratedComponentManager, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", (Object) parentFragment.getHost().getClass());
        // The host's component is cast to ViewModelComponent, and only its self field is used to
        // build the ScreenBridge.
        ViewModelComponent activityComponent = (ViewModelComponent) EntryPoints.get(parentFragment.getHost(), ComponentBuilderEntryPoint.class);
        ServiceComponent serviceComponent = activityComponent.component;
        ViewModelComponent selfComponent = activityComponent.self;
        return new ScreenBridge(selfComponent);
    }

    // Strips context wrappers until an Activity or a plain context is reached.
    public static final Context unwrapContext(Context context) {
        // Example: a ContextWrapper around an Activity stops at the Activity. An Application is a
        // ContextWrapper but not an Activity, so the loop continues past it to its base context.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}

/*
 * A context wrapper that serves its own LayoutInflater, cloned so that it is bound to this
 * wrapper, and passes every other system service to the base context. Each constructor registers a
 * ViewDestroyObserver on the fragment's lifecycle. On ON_DESTROY that observer drops both inflater
 * references, so the next request rebuilds them.
 */
package app.inject;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class LayoutInflaterContextWrapper extends ContextWrapper {
    public LayoutInflater cachedInflater;
    public LayoutInflater inflater;

    /**
     * No inflater is supplied here; the first request for the inflater fetches one from the base
     * context.
     */
    public LayoutInflaterContextWrapper(Context context, Fragment fragment) {
        super(Objects.requireNonNull(context));
        ViewDestroyObserver observer = new ViewDestroyObserver(this);
        this.inflater = null;
        Objects.requireNonNull(fragment).getLifecycle().addObserver(observer);
    }

    /**
     * This constructor requires the inflater's own context to be non-null; it becomes the base
     * context.
     */
    public LayoutInflaterContextWrapper(LayoutInflater layoutInflater, Fragment fragment) {
        super(Objects.requireNonNull(layoutInflater.getContext()));
        ViewDestroyObserver observer = new ViewDestroyObserver(this);
        this.inflater = layoutInflater;
        Objects.requireNonNull(fragment).getLifecycle().addObserver(observer);
    }

    @Override
    public final Object getSystemService(String name) {
        // "layout_inflater" is the string value of Context.LAYOUT_INFLATER_SERVICE; every other
        // name goes straight to the base context.
        if (!"layout_inflater".equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (this.cachedInflater == null) {
            if (this.inflater == null) {
                this.inflater = (LayoutInflater) getBaseContext().getSystemService(name);
            }
            // cloneInContext(this) makes inflated views see this wrapper as their context. The
            // clone is cached, so repeated requests return the same instance until destroy clears
            // it.
            this.cachedInflater = this.inflater.cloneInContext(this);
        }
        return this.cachedInflater;
    }
}

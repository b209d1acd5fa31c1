/*
 * A lifecycle observer that nulls the wrapper's source and cached inflaters on ON_DESTROY and
 * ignores every other event, so the next getSystemService call builds them again.
 */
package app.inject;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ViewDestroyObserver implements LifecycleEventObserver {
    public final LayoutInflaterContextWrapper owner;

    public ViewDestroyObserver(LayoutInflaterContextWrapper wrapper) {
        this.owner = wrapper;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.owner.inflater = null;
            this.owner.cachedInflater = null;
        }
    }
}

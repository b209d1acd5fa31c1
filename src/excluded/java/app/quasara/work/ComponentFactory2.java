/*
 * A Factory whose get() builds one of two objects, chosen by the int type fixed at construction.
 * Both suppliers are kept and only read inside get(), so each call constructs a new object. Type 0
 * builds a ScanButtonListener from settings read through the first supplier, and passes the second
 * supplier on as it is. Any other type builds a TransportBackendRegistry, which needs both
 * suppliers to be InstanceProvider objects.
 */
package app.quasara.work;

import android.content.Context;

import app.transport.CreationContext;
import backends.InstanceProvider;
import app.transport.TransportBackendRegistry;
import factory.Factory;
import provider.ViewModelSupplier;
import timing.TimeSource;

public final class ComponentFactory2 implements Factory {
    /**
     * Selects the branch in get(): 0 builds the scan listener, and every other value builds the
     * transport registry.
     */
    public final int type;
    public final ViewModelSupplier first;
    public final ViewModelSupplier second;

    public ComponentFactory2(
            ViewModelSupplier viewModelSupplier, ViewModelSupplier viewModelSupplier2, int i) {
        this.type = i;
        this.first = viewModelSupplier;
        this.second = viewModelSupplier2;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                io.sentry.hints.h hVar = new io.sentry.hints.h(4);
                TimeSource timeSource = new TimeSource(4);
                SettingsRepository settingsRepository = (SettingsRepository) this.first.get();
                ListItemClickListener listItemClickListener = ListItemClickListener.INSTANCE;
                // Passed on as a supplier without calling get(), unlike the first supplier, which
                // is resolved here.
                ViewModelSupplier viewModelSupplier = this.second;
                return new ScanButtonListener(
                        hVar, timeSource, listItemClickListener, settingsRepository, viewModelSupplier);
            default:
                // Both suppliers are cast to InstanceProvider. The context comes from its instance
                // field and the creation context from get(), so a plain supplier throws
                // ClassCastException here.
                Context context = (Context) ((InstanceProvider) this.first).instance;
                CreationContext creationContext =
                        (CreationContext) ((InstanceProvider) this.second).get();
                return new TransportBackendRegistry(context, creationContext);
        }
    }
}

/*
 * Produces one of two values on demand from a context source: kind 0 gives the application package
 * name, and any other kind builds a new event database helper. The context is fetched again on
 * each get call, and nothing is cached, so every call for a non-zero kind creates a separate
 * helper.
 */
package app.quasara.work;

import android.content.Context;

import binding.BindingFactory;
import supply.InstanceSource;

/**
 * Supplies either the application's package name (kind 0) or the event database helper.
 */
public final class ContextProvider implements BindingFactory {
    public final int kind;
    public final InstanceSource contextSource;

    public ContextProvider(InstanceSource contextSource, int kind) {
        this.kind = kind;
        this.contextSource = contextSource;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    String packageName = ((Context) contextSource.get()).getPackageName();
                    // A null package name fails here instead of reaching callers that expect a
                    // non-null value.
                    if (packageName == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return packageName;
                }
            default:
                {
                    Context context = (Context) contextSource.get();
                    int version = Integer.valueOf(EventDatabaseHelper.DATABASE_VERSION);
                    return new EventDatabaseHelper(context, version, "com.google.android.datatransport.events");
                }
        }
    }
}

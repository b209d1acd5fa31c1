/*
 * Wraps a provider so that its value is computed once and then reused. ensureScoped, reached
 * directly or through scopedOf, builds the wrapper with value set to the UNINITIALIZED sentinel.
 * get fills it under a lock on first use.
 */
package di.provider;

public final class DoubleCheckProvider implements Provider {
    /**
     * A sentinel object marks the empty state instead of null, so a delegate that returns null
     * still has that null cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value;
    public volatile Provider delegate;

    // Double-checked locking: the delegate is asked once, then released.
    @Override
    public Object get() {
        Object instance = value;
        if (instance == UNINITIALIZED) {
            synchronized (this) {
                instance = value;
                if (instance == UNINITIALIZED) {
                    // The delegate may call back into get on the same thread because the lock is
                    // reentrant; the check below accepts a value stored by that nested call only
                    // if it is the same object.
                    instance = delegate.get();
                    Object currentInstance = value;
                    if (currentInstance == UNINITIALIZED || currentInstance == instance) {
                        value = instance;
                        delegate = null;
                    } else {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + instance + ". " +
                                        "This is likely due to a circular dependency.");
                    }
                }
            }
        }
        return instance;
    }

    public static Provider scopedOf(Provider scoped) {
        // getClass() throws NullPointerException on null, so a null provider fails here and not at
        // the first get.
        scoped.getClass();
        return DoubleCheckProvider.ensureScoped(scoped);
    }

    public static Provider ensureScoped(Provider delegate) {
        if (delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        DoubleCheckProvider scoped = new DoubleCheckProvider();
        // Needed: without it value stays null, and get would return null without ever asking the
        // delegate.
        scoped.value = UNINITIALIZED;
        scoped.delegate = delegate;
        return scoped;
    }
}

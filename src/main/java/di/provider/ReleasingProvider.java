package di.provider;

public final class ReleasingProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider delegate;

    public volatile Object value;

    // Unsynchronized: computes the value from the delegate, stores it and drops the delegate.
    @Override
    public Object get() {
        Object object = value;
        if (object == UNINITIALIZED) {
            Provider currentDelegate = delegate;
            // A null delegate means another thread finished and cleared it, so the stored value is
            // read again.
            if (currentDelegate == null) {
                return value;
            }
            object = currentDelegate.get();
            value = object;
            delegate = null;
        }
        return object;
    }
}

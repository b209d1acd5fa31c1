package rx.internal.util;

/**
 * R8-named value selector of the rx copy (written from ConcurrentMapOperator, which hands it to the group-by
 * subscriber z_2 as its value selector): each item is kept as it is.
 */
public enum r_2 {
    INSTANCE;

    public Object call(Object value) {
        return value;
    }
}

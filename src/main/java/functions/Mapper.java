package functions;

/**
 * Written from its callers: maps one value to another. DelegatingCallback implements it as call,
 * DroppedEventTask as map; each form runs the other, so an implementer overrides one of them.
 */
public interface Mapper {
    default Object call(Object o1) {
        return map(o1);
    }

    default Object map(Object o1) {
        return call(o1);
    }
}

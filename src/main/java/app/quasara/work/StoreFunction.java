package app.quasara.work;

/**
 * Written from its caller (CaseDispatcher, which implements it for the event store's reads): a
 * function the store applies to a query's cursor.
 */
public interface StoreFunction {
    Object apply(Object input);
}

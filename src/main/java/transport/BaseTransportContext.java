package transport;

/**
 * The transport context's builder entry (app.quasara.work.CaseDispatcher kind 0, which reads the
 * stored contexts back from the event store's cursor): the builder whose fields it sets.
 */
public final class BaseTransportContext {

    private BaseTransportContext() {
    }

    public static TransportContextBuilder builder() {
        return new TransportContextBuilder();
    }
}

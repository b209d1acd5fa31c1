package transport;

/**
 * Written from its caller (app.quasara.work.CaseDispatcher kind 0, reading stored transport
 * contexts): hands out a builder of a library TransportContext.
 */
public final class BaseTransportContext {
    private BaseTransportContext() {
    }

    public static TransportContextBuilder builder() {
        return new TransportContextBuilder();
    }
}

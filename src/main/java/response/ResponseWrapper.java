package response;

/**
 * A reply of a legacy REST call on its way to the main thread: the parsed result, or the error
 * (an event.EventData) when it failed; an intermediate reply leaves the call open for more.
 */
public final class ResponseWrapper {
    public final Object result;
    public final Object error;
    public boolean intermediate;

    public ResponseWrapper(Object result, Object error) {
        this.result = result;
        this.error = error;
    }
}

package loan.event;

/**
 * Implementers supply message, detail and whether recovery is possible.
 */
public interface StateEvent {
    String getMessage();

    String getDetail();

    boolean isRecoverable();

    /**
     * An event held in the running-events store (io.sentry.clientreport.d_2) is running until it is
     * removed, so the store's loading flag counts it.
     */
    default boolean isLoading() {
        return true;
    }
}

package loan.event;

/**
 * Implementers supply message, detail and whether recovery is possible.
 */
public interface StateEvent {
    String getMessage();

    String getDetail();

    boolean isRecoverable();
}

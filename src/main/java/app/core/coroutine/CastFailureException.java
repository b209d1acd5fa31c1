/*
 * ClassCastException subtype whose only constructor requires a message.
 */
package app.core.coroutine;

public final class CastFailureException extends ClassCastException {
    public CastFailureException(String message) {
        super(message);
    }
}

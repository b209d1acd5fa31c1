/*
 * NullPointerException subtype that can be thrown with or without a message.
 */
package app.core.coroutine;

public final class NullValueException extends NullPointerException {

    public NullValueException() {
        super();
    }

    public NullValueException(String message) {
        super(message);
    }
}

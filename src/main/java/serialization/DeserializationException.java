package serialization;

/**
 * Thrown when a server reply cannot be turned into the type asked for.
 */
public class DeserializationException extends Exception {

    public DeserializationException(String message, Throwable cause) {
        super(message, cause);
    }
}

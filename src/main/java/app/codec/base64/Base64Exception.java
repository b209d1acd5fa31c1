package app.codec.base64;

/**
 * Thrown by Base64Codec when encoding (kind 1) or decoding (kind 0) fails; the failure is kept as
 * the cause, and the message already tells the two apart.
 */
public class Base64Exception extends IllegalStateException {

    public Base64Exception(String message, Throwable cause, int kind) {
        super(message, cause);
    }
}

package app.message;

/**
 * Adds nothing to BasicResponse; only the response code is kept.
 */
public final class SimpleMessage extends BasicResponse {
    public SimpleMessage(String responseCode) {
        super(responseCode);
    }
}

package app.message;

/**
 * Adds nothing to BaseReply, whose fields TransactionHandler reads from it.
 */
public final class SimpleMessage extends BaseReply {
    public SimpleMessage(String responseCode) {
        super(responseCode);
    }
}

package message;

/** A message shown as a retry dialog on the screen the event targets. */
public final class RetryKind extends MessageKind {

    public static final RetryKind INSTANCE = new RetryKind();

    private RetryKind() {
    }
}

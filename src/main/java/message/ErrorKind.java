package message;

/** A message shown as an error on the screen the event targets. */
public final class ErrorKind extends MessageKind {

    public static final ErrorKind INSTANCE = new ErrorKind();

    private ErrorKind() {
    }
}

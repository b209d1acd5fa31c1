package message;

/** A message shown as a failure message on any screen. */
public final class ToastKind extends MessageKind {

    public static final ToastKind INSTANCE = new ToastKind();

    private ToastKind() {
    }
}

package message;

/** How a screen shows a message event (ToastKind, ErrorKind, RetryKind; ViewModelStateObserver mode 1). */
public abstract class MessageKind {
}

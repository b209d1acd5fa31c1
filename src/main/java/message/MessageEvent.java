package message;

/** A message a view model sends to its screen (ViewModelStateObserver mode 1). */
public final class MessageEvent {

    public final MessageContent content;

    public MessageEvent(MessageContent content) {
        this.content = content;
    }
}

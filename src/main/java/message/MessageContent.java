package message;

/** A message's text, how it is shown and the screen it targets. */
public final class MessageContent {

    public final CharSequence text;
    public final MessageKind kind;
    public final MessageScreen screen;

    public MessageContent(CharSequence text, MessageKind kind, MessageScreen screen) {
        this.text = text;
        this.kind = kind;
        this.screen = screen;
    }
}

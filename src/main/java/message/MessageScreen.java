package message;

/** The screen a message event targets. */
public enum MessageScreen {
    SOURCE_CARD_SELECT
}

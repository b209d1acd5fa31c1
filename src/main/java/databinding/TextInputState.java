package databinding;

/**
 * Written from its caller (app.banking.model.ProxyAdapter kind 26): the state bound to a text input
 * row, holding the row's text.
 */
public class TextInputState {
    public String text;
}

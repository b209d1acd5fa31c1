package callbacks;

/**
 * What a two-button dialog does on its buttons (DialogButtonListener calls it for the button
 * pressed).
 */
public interface DialogActionHandler {

    void onPositiveClick();

    void onNegativeClick();
}

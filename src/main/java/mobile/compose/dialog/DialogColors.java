/*
 * Holds the nine colors a dialog draws with: an icon color kept as a Color, and eight title,
 * message and button colors kept as long values. Subclasses pass all nine to the constructor, and
 * callers read them through the getters. CustomDialogColors overrides those getters to return its
 * own fields. Every field is final, so a scheme cannot change after construction.
 */
package mobile.compose.dialog;

import androidx.compose.ui.graphics.Color;

/**
 * Base color scheme for dialogs.
 *
 * Defines colors for dialog elements using `Color` values.
 * Includes specialized implementations for default, custom, success, and error dialogs.
 */
public abstract class DialogColors
{

    /**
     * The only color held as a Color. Each subclass shown boxes it from a long through
     * ColorValue.box before this constructor runs.
     */
    public final Color iconColor;
    public final long titleColor;
    public final long messageColor;
    public final long positiveButtonNormalColor;
    public final long positiveButtonPressedColor;
    public final long negativeButtonNormalColor;
    public final long negativeButtonPressedColor;
    public final long neutralButtonNormalColor;
    public final long neutralButtonPressedColor;

    /**
     * Stores each value as given, with no null check on iconColor and no range check on the longs.
     */
    public DialogColors(final Color iconColor, final long titleColor, final long messageColor, final long positiveButtonNormalColor, final long positiveButtonPressedColor, final long negativeButtonNormalColor, final long negativeButtonPressedColor, final long neutralButtonNormalColor, final long neutralButtonPressedColor)
    {
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.messageColor = messageColor;
        this.positiveButtonNormalColor = positiveButtonNormalColor;
        this.positiveButtonPressedColor = positiveButtonPressedColor;
        this.negativeButtonNormalColor = negativeButtonNormalColor;
        this.negativeButtonPressedColor = negativeButtonPressedColor;
        this.neutralButtonNormalColor = neutralButtonNormalColor;
        this.neutralButtonPressedColor = neutralButtonPressedColor;
    }

    /**
     * These getters are overridable, so code that needs a subclass's own values should call them
     * rather than read the fields.
     */
    public Color getIconColor() { return iconColor; }
    public long getTitleColor() { return titleColor; }
    public long getMessageColor() { return messageColor; }
    public long getPositiveButtonNormalColor() { return positiveButtonNormalColor; }
    public long getPositiveButtonPressedColor() { return positiveButtonPressedColor; }
    public long getNegativeButtonNormalColor() { return negativeButtonNormalColor; }
    public long getNegativeButtonPressedColor() { return negativeButtonPressedColor; }
    public long getNeutralButtonNormalColor() { return neutralButtonNormalColor; }
    public long getNeutralButtonPressedColor() { return neutralButtonPressedColor; }
}

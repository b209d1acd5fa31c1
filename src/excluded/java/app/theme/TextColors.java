package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Further color constants for the app theme, stored as packed Compose color values.
 */
public abstract class TextColors {

    public static final long colorSecondaryText = ColorKt.Color(4290479868L);

    public static final long colorGrayText = ColorKt.Color(4284612846L);

    public static final long colorDisabled = ColorKt.Color(4281794739L);

    /**
     * Taken from {@link Colors2}.
     */
    public static final long colorAccent;

    static {
        // Reading Colors2 here makes sure that class is initialized before its accent color is
        // copied.
        int stable = Colors2.$stable;
        colorAccent = Colors2.accentColor;
    }

}

package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Color constants for the app theme, stored as packed Compose color values.
 */
public abstract class ColorPalette {

    public static final int $stable = 0;

    /**
     * Fields that are not final can be reassigned at runtime. Several of them share the same
     * packed value, such as colorGreen, colorTeal and colorTealAccent.
     */
    public static long colorBrandBlue = ColorKt.Color(68719461888L);
    public static long colorBlueAccent = ColorKt.Color(4287137928L);
    public static long colorGreen = ColorKt.Color(4278217579L);
    public static long colorDarkGreen = ColorKt.Color(4278203958L);
    public static long colorSuccess = ColorKt.Color(4278241994L);
    public static long colorSuccessDark = ColorKt.Color(4278216037L);
    public static long colorTeal = ColorKt.Color(4278217579L);
    public static long colorDarkTeal = ColorKt.Color(4278203958L);
    public static long colorOrange = ColorKt.Color(4294934272L);
    public static long colorTealAccent = ColorKt.Color(4278217579L);
    /**
     * Only the two error colors are final and cannot be reassigned.
     */
    public static final long colorError = ColorKt.Color(4292492882L);
    public static final long colorErrorDark = ColorKt.Color(4289737795L);
    /**
     * The dialogs' message text and negative button colours, the values Colors2 gives Kotlin, for the Java
     * dialog colour sets (Java cannot read a Color property of a Kotlin object).
     */
    public static final long colorMessageText = ColorKt.Color(4280361249L);
    public static final long colorNegativeButton = ColorKt.Color(4292030255L);
    /** Colors2's successTint (its dialogs' colorSuccess), for the Java success dialog colour set. */
    public static final long successTint = ColorKt.Color(4278221163L);
    public static long colorGrayBlue = ColorKt.Color(4282406761L);
    public static long colorSlate = ColorKt.Color(4280298292L);
    /**
     * Literals without the L suffix are int values widened to long before the call.
     */
    public static long colorOverlay = ColorKt.Color(1437248170);
    public static long colorGreenBright = ColorKt.Color(4278217580L);
    public static long colorGreenBrightAlt = ColorKt.Color(4278217580L);
    /** The green dialog's title colour (CustomDialogColors); as colorGreenBrightAlt, the same value as its base. */
    public static long colorGreenAlt = ColorKt.Color(4278217579L);
    /** The muted grey of secondary text and borders (the app's gray text colour, #757575). */
    public static long colorMuted = ColorKt.Color(4285887861L);

    /**
     * Button, banner, alert and link colours that MobileApplication converts from the colour
     * resources at start.
     */
    public static long mainBannerNormal;
    public static long alertCancelPressed;
    public static long alertOkNormal;
    public static long alertOkPressed;
    public static long depositRemoveFilterPressed;
    public static long normalButtonNormal;
    public static long normalButtonPressed;
    public static long okButtonNormal;
    public static long okButtonPressed;
    public static long linkColor;
    public static long alertTitleColor;
    public static long depositButtonNormal;
    public static long depositButtonPressed;
    public static long labelButtonColor;
    public static long primaryButtonColor;

    static {
        // colors that are computed but not kept
        ColorKt.Color(4278228616L);
        // Each result here is discarded, so none of these calls changes any field.
        ColorKt.Color(4294201630L);
        ColorKt.Color(1099503791360L);
        ColorKt.Color(4294952449L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278217579L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4282406761L);
        ColorKt.Color(4280298292L);
        ColorKt.Color(553648127);
        ColorKt.Color(4289835441L);
        ColorKt.Color(1095727740544L);
        ColorKt.Color(1099494878059L);
        ColorKt.Color(1099494902474L);
        ColorKt.Color(1099494878059L);
        ColorKt.Color(4294934272L);
        ColorKt.Color(0);
        ColorKt.Color(0);
        ColorKt.Color(4294289409L);
        ColorKt.Color(4287795858L);
        ColorKt.Color(4294675972L);
        ColorKt.Color(4278217580L);
        ColorKt.Color(4278217580L);
        ColorKt.Color(4282406761L);
    }

}

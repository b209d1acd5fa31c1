package mobile.module.compose;

/**
 * Identifiers for color resources; each value must match the generated resource table of this
 * module.
 */
public final class R$color {

    public static int black = 2131099938;
    public static int gray_shadow = 2131100121;
    public static int purple_200 = 2131100910;
    public static int purple_500 = 2131100911;
    public static int purple_700 = 2131100912;
    public static int teal_200 = 2131100961;
    public static int teal_700 = 2131100962;
    public static int white = 2131100982;

    private R$color() {
    }
}

package mobile.module.compose;

/**
 * Identifiers for bundled font resources, one per weight of the same family.
 */
public final class R$font {

    public static int iran_sans_mobile_bold = 2131296256;
    public static int iran_sans_mobile_light = 2131296257;
    public static int iran_sans_mobile_medium = 2131296258;
    public static int iran_sans_mobile_regular = 2131296259;

    private R$font() {
    }
}

package mobile.module.compose;

/**
 * Launcher icon resource identifiers, square and round variants.
 */
public final class R$mipmap {

    public static int ic_launcher = 2131755009;
    public static int ic_launcher_round = 2131755010;

    private R$mipmap() {
    }
}

package mobile.core.model;

/**
 * Each field holds an Android resource identifier; the values are not meaningful on their own and
 * must match the generated resource table.
 */
public final class R$string {

    public static int periodic_type_day = 2132020176;
    public static int periodic_type_month = 2132020177;
    public static int periodic_type_week = 2132020183;
    public static int unknown = 2132021228;

    private R$string() {
    }
}

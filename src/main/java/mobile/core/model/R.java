package mobile.core.model;

/**
 * Resource identifiers of this module, one nested class per resource type. The numbers match the
 * app's resource table (src/main/res/values/public.xml).
 */
public final class R {

    private R() {
    }

    /**
     * Each field holds an Android resource identifier; the values are not meaningful on their own and
     * must match the generated resource table.
     */
    public static final class string {

        public static int periodic_type_day = 2132020176;
        public static int periodic_type_month = 2132020177;
        public static int periodic_type_week = 2132020183;
        public static int unknown = 2132021228;

        private string() {
        }
    }
}

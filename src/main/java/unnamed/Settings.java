package unnamed;

/** The old-shape screens' settings: the branch the deposit list keeps ("-1" keeps every branch). */
public final class Settings {
    public static String bradaRel = "-1";

    private Settings() {
    }
}

package mob.banking.android;

/** The build's constants, as Android's build generates them (a release build). */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {
    }
}

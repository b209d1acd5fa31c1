package mobile.banking.entity;

/**
 * The user's profile as the settings list reads it (SettingListActivity's one-time password item):
 * the card the user's one-time passwords come from. One profile is held for the app's run; nothing
 * in the tree stores a card there yet, so the settings item takes its no-card path (the activation
 * screen) until one is set.
 */
public final class UserProfile {

    private static UserProfile profile;

    /** The card number of the user's one-time password card, or null when none is set. */
    public String cardNumber;

    /**
     * The held profile; a new empty one when none is held yet or when renew is set.
     */
    public static synchronized UserProfile getProfile(boolean renew) {
        if (profile == null || renew) {
            profile = new UserProfile();
        }
        return profile;
    }
}

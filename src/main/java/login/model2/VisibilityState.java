package login.model2;


import kotlin.enums.EnumEntries;

/**
 * Entry order matters wherever ordinals are used.
 */
public enum VisibilityState {
    Hide,
    Enabled,
    Disabled;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /** The keep-username box is checked in the Enabled state (the login screen's checked = state == Enabled). */
    public boolean isChecked() {
        return this == Enabled;
    }
}

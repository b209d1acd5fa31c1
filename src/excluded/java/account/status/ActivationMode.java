package account.status;

import mobile.banking.viewmodel.EnumEntriesHelper;

/**
 * Declaration order sets the ordinals, 0 to 3, so reordering changes them.
 */
public enum ActivationMode {
    Active,
    Register,
    Reactivation,
    Undefined;

    private static final w7.a_2 entries = EnumEntriesHelper.enumEntries(values());
    public static final ActivationModeCompanion Companion = new ActivationModeCompanion();
}

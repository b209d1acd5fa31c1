/*
 * Four account activation states with no attached data, plus an entries list and a Companion
 * instance.
 */
package account.status;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActivationMode {
    Active,
    Register,
    Reactivation,
    Undefined;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final ActivationModeCompanion Companion = new ActivationModeCompanion();
}

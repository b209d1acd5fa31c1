/*
 * Names device security findings as plain constants, from safe or accepted up to unlocked combined
 * with USB debugging enabled.
 */
package mobile.banking.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceSecurityState {
    SafeOrAccepted,
    Rooted,
    Unlocked,
    USBDebuggerEnabled,
    UnlockedAndUSBDebuggerEnabled;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}

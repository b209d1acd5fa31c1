package mobile.banking.enums;

import mobile.banking.viewmodel.EnumEntriesHelper;

import util.enums.EnumEntries;

/**
 * Device integrity outcomes; the last constant combines the two preceding conditions.
 */
public enum DeviceSecurityState {
    SafeOrAccepted,
    Rooted,
    Unlocked,
    USBDebuggerEnabled,
    UnlockedAndUSBDebuggerEnabled;
    private static final EnumEntries entries = EnumEntriesHelper.entriesOf(values());
}

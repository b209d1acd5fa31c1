package mobile.banking.enums;

import mobile.banking.viewmodel.EnumEntriesHelper;

import util.enums.EnumEntries;

/**
 * Error kinds with codes; Default's -1 is not matched by the companion lookup.
 */
public enum ServiceErrorType {
    Default(-1),
    UnavailableService(4030),
    Whatever(-1000);
    public static final ServiceErrorTypeCompanion Companion = new ServiceErrorTypeCompanion();
    private static final EnumEntries entries = EnumEntriesHelper.entriesOf(values());

    private final int errorCode;

    public final int getErrorCode() {
        return this.errorCode;
    }

    ServiceErrorType(int i) {
        this.errorCode = i;
    }
}

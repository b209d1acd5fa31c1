/*
 * Names service error kinds with integer codes (Default -1, UnavailableService 4030, Whatever
 * -1000), and ServiceErrorTypeCompanion maps codes back to them.
 */
package mobile.banking.enums;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceErrorType {
    Default(-1),
    UnavailableService(4030),
    Whatever(-1000);
    public static final ServiceErrorTypeCompanion Companion = new ServiceErrorTypeCompanion();
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * Each constant's code is fixed and is read through getErrorCode.
     */
    private final int errorCode;

    public final int getErrorCode() {
        return this.errorCode;
    }

    ServiceErrorType(int i) {
        this.errorCode = i;
    }
}

package app.customer2;

import kotlin.enums.EnumEntries;


public enum LoginMethod {
    USERNAME_AND_PASSWORD,
    FINGERPRINT,
    FACE_ID,
    BIOMETRIC,
    /** Not a login: the login route sends it when a field gains focus, to reset the last attempt's state. */
    Initial;

    private static final /* synthetic */ EnumEntries entries$0 = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /**
     * FACE_ID is not counted as biometric here; only FINGERPRINT and BIOMETRIC return true.
     */
    public final boolean isBiometric() {
        return this == FINGERPRINT || this == BIOMETRIC;
    }


}

/*
 * Enumerates request states, each with an optional string code read by getCode. Pulled and Active
 * return null, and Unknown returns "-1".
 */
package app.card.serializers;


import kotlin.enums.EnumEntries;

public enum RequestStatus {
    // Printing states the physical-card inquiry reads; their codes are told nowhere.
    Pulled(null),
    Active(null),
    Pending("1"),
    Processed("2"),
    CancelledByBranch("3"),
    CancelledBySupportingBranch("4"),
    Unknown("-1");

    public static final RequestStatusCompanion Companion=new RequestStatusCompanion();

    /**
     * Built once from values() at class load, so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(RequestStatus.values());
    private final String code;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return this.code;
    }

    private RequestStatus(String arg1) {
        this.code = arg1;
    }

}

/*
 * Enumerates three liveness results, each carrying a fixed numeric code, and caches the entries
 * list once at class load.
 */
package app.enums;


import kotlin.enums.EnumEntries;

public enum LivenessStatus {
    Alive(0),
    Dead(1),
    Unknown(-1);

    public static final LivenessStatusCompanion Companion = new LivenessStatusCompanion();
    private static final EnumEntries entries;
    /**
     * Fixed per constant: 0 for Alive, 1 for Dead, -1 for Unknown, held as a long although given
     * as int literals.
     */
    private final long code;

    static {
        EnumEntries enumEntries;
        enumEntries = kotlin.enums.EnumEntriesKt.enumEntries(values());
        entries = enumEntries;
    }

    LivenessStatus(long code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final long getCode() {
        return this.code;
    }
}

/*
 * Enumerates bill kinds and exposes them through an entries list built once when the enum class
 * loads.
 */
package mobile.banking.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum PodBillType {
    MENU,
    GAS,
    ELECTRICITY,
    WATER,
    TELLNOW,
    MOBILE,
    MOBILENOW,
    DRIVINGOFFENSE;

    /**
     * Built once, so getEntries returns this same instance on every call.
     */
    private static final EnumEntries<PodBillType> $ENTRIES = EnumEntriesKt.enumEntries(values());


    public static EnumEntries<PodBillType> getEntries() {
        return $ENTRIES;
    }
}

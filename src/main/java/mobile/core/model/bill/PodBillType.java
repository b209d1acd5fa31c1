/*
 * Lists the bill kinds as constants; @Keep stops shrinking tools from removing or renaming them,
 * and entries holds them in declaration order.
 */
package mobile.core.model.bill;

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

    private static final EnumEntries entries =
            EnumEntriesKt.enumEntries(PodBillType.values());

    public static EnumEntries getEntries() {
        return entries;
    }
}

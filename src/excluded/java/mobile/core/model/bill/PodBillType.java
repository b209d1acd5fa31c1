package mobile.core.model.bill;

import androidx.annotation.Keep;

import mobile.banking.viewmodel.EnumEntriesHelper;

import util.enums.a_2;

/**
 * Kept so that shrinking does not rename or drop constants that are looked up by name.
 */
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

    private static final a_2 entries =
            EnumEntriesHelper.entriesOf(PodBillType.values());

    public static a_2 getEntries() {
        return entries;
    }
}

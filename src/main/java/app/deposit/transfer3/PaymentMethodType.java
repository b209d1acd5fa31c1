/*
 * Three payment method constants, each carrying a fixed display name returned by getValueName.
 * $ENTRIES caches the constants in declaration order.
 */
package app.deposit.transfer3;

import mobile.banking.viewmodel.EnumEntriesHelper;

public enum PaymentMethodType {

    PayaState("پایا"),
    SatnaState("ساتنا"),
    PolState("پل");


    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String valueName;

    PaymentMethodType(String str2) {
        this.valueName = str2;
    }

    public final String getValueName() {
        return this.valueName;
    }
}

package bank.type;

import mobile.banking.viewmodel.EnumUtils;

/**
 * Declaration order fixes the ordinals used by the switch maps.
 */
public enum BankType {
    RESALAT,
    SEPAH,
    REGULAR;

    private static final w7.a_2 $ENTRIES = EnumUtils.entriesOf(values());

    BankType() {
    }
}

/*
 * Lists settlement kinds, each with an uppercase indicator from getIndicator; Settle carries
 * "FULL_SETTLEMENT", so the indicator differs from the constant name and must be read through
 * getIndicator.
 */
package mobile.banking.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettlementType {
    Issue("ISSUE"),
    Guarantee("GUARANTEE"),
    Settle("FULL_SETTLEMENT");

    private final static EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public final static SettlementTypeCompanion Companion = new SettlementTypeCompanion();

    private final String indicator;

    SettlementType(String indicator) {
        this.indicator = indicator;
    }

    public final String getIndicator() {
        return indicator;
    }

}

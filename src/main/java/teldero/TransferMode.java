/*
 * Three transfer modes, each tied to a fixed trxTypeNumber of 1, 2 or 3 that the getter returns.
 */
package teldero;

import kotlin.enums.EnumEntries;

public enum TransferMode {
    DepositToDeposit(1),
    Satna(2),
    Paya(3);

    public static final TransferModeCompanion Companion = new TransferModeCompanion();

    /**
     * Built once from values(), so it lists the constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int trxTypeNumber;

    private TransferMode(int i) {
        this.trxTypeNumber = i;
    }

    public final int getTrxTypeNumber() {
        return this.trxTypeNumber;
    }
}

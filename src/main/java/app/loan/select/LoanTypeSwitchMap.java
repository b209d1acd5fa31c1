/*
 * Builds a lookup from BankType ordinal to 1, 2 or 3 for REGULAR, RESALAT and SEPAH. Other
 * constants keep 0, which sends a switch to its default.
 */
package app.loan.select;

import bank.type.BankType;

// Maps BankType ordinals to the case labels used by switch statements.
public abstract class LoanTypeSwitchMap {
    public static final int[] $SwitchMap$upsertloan$BankType;

    static {
        int[] iArr = new int[BankType.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is caught so the remaining
        // entries still get filled.
        try {
            iArr[BankType.REGULAR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BankType.RESALAT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[BankType.SEPAH.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$upsertloan$BankType = iArr;
    }
}

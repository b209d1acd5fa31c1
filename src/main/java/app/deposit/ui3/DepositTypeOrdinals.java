/*
 * Maps each BankType ordinal to a switch case number: RESALAT 1, SEPAH 2, REGULAR 3, and any other
 * constant 0 from the array default. Each store is guarded, so a constant missing at run time
 * leaves its slot 0 and class loading still succeeds.
 */
package app.deposit.ui3;

import app.model.bank.BankType;

/** Ordinal lookup table for switches over DepositBankType. */
public abstract class DepositTypeOrdinals {
    public static final int[] $SwitchMap$app$deposit$model$DepositBankType;

    static {
        int[] ordinals = new int[BankType.values().length];
        try {
            ordinals[BankType.RESALAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BankType.SEPAH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BankType.REGULAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$deposit$model$DepositBankType = ordinals;
    }
}

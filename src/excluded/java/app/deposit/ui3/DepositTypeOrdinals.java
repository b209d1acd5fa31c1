package app.deposit.ui3;

import app.deposit.model.DepositBankType;

/** Ordinal lookup table for switches over DepositBankType. */
public abstract class DepositTypeOrdinals {
    /**
     * Slot 0 means an unknown constant; 1 to 3 are the switch cases. NoSuchFieldError is ignored
     * so a missing constant only loses its case.
     */
    public static final int[] $SwitchMap$app$deposit$model$DepositBankType;

    static {
        int[] ordinals = new int[DepositBankType.values().length];
        try {
            ordinals[DepositBankType.RESALAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DepositBankType.SEPAH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DepositBankType.REGULAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$deposit$model$DepositBankType = ordinals;
    }
}

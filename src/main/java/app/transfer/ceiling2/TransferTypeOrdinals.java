/*
 * Maps TransactionType ordinals to switch case numbers: DEPOSIT_TO_DEPOSIT 1, SATNA 2, PAYA 3, and
 * any other constant 0 from the array default. A constant absent at run time is caught and leaves
 * its slot 0, so loading the class still succeeds.
 */
package app.transfer.ceiling2;

import app.transfer4.TransactionType;

/** Ordinal lookup table for switches over TransactionType. */
public abstract class TransferTypeOrdinals {
    public static final int[] $SwitchMap$app$transfer$model$TransactionType;

    static {
        int[] ordinals = new int[TransactionType.values().length];
        try {
            ordinals[TransactionType.DEPOSIT_TO_DEPOSIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionType.SATNA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionType.PAYA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$transfer$model$TransactionType = ordinals;
    }
}

/*
 * Builds, at class load, a table from BillPaymentType ordinal to switch case number, so a switch
 * over that enum can jump on a plain int. Ten constants get the cases 1 to 10 in the order listed,
 * and any other constant keeps 0, the default branch.
 */
package mobile.banking.activity;

import banking.auth.BillPaymentType;

/**
 * Switch table mapping BillPaymentType ordinals to case indices.
 */
public abstract class TransactionTypeSwitchMap2 {
    /**
     * Sized in the field initializer from the enum's constant count at class load, so every
     * ordinal is a valid index.
     */
    public static final int[] $SwitchMap$p20$BillPaymentType = new int[BillPaymentType.values().length];

    static {
        // Each store has its own try, so a missing constant raises NoSuchFieldError, is skipped
        // and leaves the rest filled.
        try {
            $SwitchMap$p20$BillPaymentType[BillPaymentType.TransferDeposit.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$p20$BillPaymentType[BillPaymentType.TransferSheba.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$p20$BillPaymentType[BillPaymentType.PayInstalment.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$p20$BillPaymentType[BillPaymentType.BillPayment.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$p20$BillPaymentType[BillPaymentType.ChargeCard.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // TransferCard, for example, gets case 6, so a switch on it takes the branch numbered
            // 6.
            $SwitchMap$p20$BillPaymentType[BillPaymentType.TransferCard.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$p20$BillPaymentType[BillPaymentType.DepositBillPayment.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$p20$BillPaymentType[BillPaymentType.ChargeDeposit.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$p20$BillPaymentType[BillPaymentType.DepositToDigital.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$p20$BillPaymentType[BillPaymentType.TransferFromDigital.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
    }
}

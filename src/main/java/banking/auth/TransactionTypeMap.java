/*
 * A lookup table, filled once at class load, from each BillPaymentType ordinal to a case number
 * from 1 to 10 that follows declaration order.
 */
package banking.auth;

public abstract class TransactionTypeMap {
    /**
     * Sized to the enum's constant count. A slot that is never filled stays 0, so 0 means "no
     * matching case".
     */
    public static final int[] $SwitchMap$banking$auth$BillPaymentType = new int[BillPaymentType.values().length];

    static {
        try {
            // Example: TransferDeposit has ordinal 0 and gets 1, and TransferSheba has ordinal 1
            // and gets 2. Each entry has its own catch, so a constant that is missing at run time
            // leaves only its own slot at 0 and the rest still fill.
            $SwitchMap$banking$auth$BillPaymentType[BillPaymentType.TransferDeposit.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$banking$auth$BillPaymentType[BillPaymentType.TransferSheba.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$banking$auth$BillPaymentType[BillPaymentType.PayInstalment.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$banking$auth$BillPaymentType[BillPaymentType.BillPayment.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$banking$auth$BillPaymentType[BillPaymentType.ChargeCard.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$banking$auth$BillPaymentType[BillPaymentType.TransferCard.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$banking$auth$BillPaymentType[BillPaymentType.DepositBillPayment.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$banking$auth$BillPaymentType[BillPaymentType.ChargeDeposit.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$banking$auth$BillPaymentType[BillPaymentType.DepositToDigital.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$banking$auth$BillPaymentType[BillPaymentType.TransferFromDigital.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
    }
}

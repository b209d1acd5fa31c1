package mobile.banking.activity;

import mobile.banking.enums.PaymentResult;

// Maps PaymentResult constants to switch case labels.
public abstract class PaymentResultSwitchMap{
    /**
     * Indexed by enum ordinal; constants not mapped stay 0, so switches on it fall to their
     * default branch.
     */
    public static final int[] $SwitchMap$mobile$banking$enums$PaymentResult = new int[PaymentResult.values().length];

    static {
        try {
            $SwitchMap$mobile$banking$enums$PaymentResult[PaymentResult.Passed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$mobile$banking$enums$PaymentResult[PaymentResult.Return.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$mobile$banking$enums$PaymentResult[PaymentResult.Back.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$mobile$banking$enums$PaymentResult[PaymentResult.Spend.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}

/*
 * Maps AuthenticationType ordinals to case numbers, filled once at class load:
 * GetCardOTPThroughMBSOTPDialog 1, WIDGET 2, GetCardOTPFromCardTransactionActivity 3,
 * GetCardOTPThroughMBSMessageBox 4; the slot of every other constant stays 0.
 */
package app.bankrequest;

import mobile.banking.enums.AuthenticationType;

/**
 * Ordinal lookup used by switches over {@link AuthenticationType}.
 */
public abstract class CardOtpTypeMap {
    public static final int[] $SwitchMap$mobile$banking$enums$CardOtpRequestSource =
            new int[AuthenticationType.values().length];

    static {
        // Each assignment catches NoSuchFieldError separately, so a constant absent at run time
        // leaves only its own slot at 0 and the rest still load.
        try {
            $SwitchMap$mobile$banking$enums$CardOtpRequestSource[AuthenticationType.GetCardOTPThroughMBSOTPDialog.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$CardOtpRequestSource[AuthenticationType.WIDGET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$CardOtpRequestSource[AuthenticationType.GetCardOTPFromCardTransactionActivity.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$CardOtpRequestSource[AuthenticationType.GetCardOTPThroughMBSMessageBox.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}

/*
 * Maps the ordinals of seven CardRequestType constants to case numbers 1 through 7 in a single
 * static table. The table is sized to the number of constants, so every ordinal has a slot. A
 * switch indexes it with ordinal(); constants not listed stay 0.
 */
package mobile.banking.activity;

import mobile.banking.enums.CardRequestType;

public abstract class CardPinStateSwitchMap {
    /**
     * Indexed by CardRequestType ordinals. For example, CardBlock maps to 1 and
     * GetCardOTPThroughMBSMessageBox maps to 7.
     */
    public static final int[] $SwitchMap$mobile$banking$enums$CardOperationType = new int[CardRequestType.values().length];

    static {
        // Each entry has its own try, so a NoSuchFieldError for one constant leaves only that slot
        // at 0.
        try {
            $SwitchMap$mobile$banking$enums$CardOperationType[CardRequestType.CardBlock.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$mobile$banking$enums$CardOperationType[CardRequestType.BlockCardPin2.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$mobile$banking$enums$CardOperationType[CardRequestType.ActivatePinValidationState.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$mobile$banking$enums$CardOperationType[CardRequestType.DeactivatePinValidationState.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$mobile$banking$enums$CardOperationType[CardRequestType.ActivateAndDeactivatePinValidationState.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$mobile$banking$enums$CardOperationType[CardRequestType.GetCardOTPThroughPayment.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SwitchMap$mobile$banking$enums$CardOperationType[CardRequestType.GetCardOTPThroughMBSMessageBox.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}

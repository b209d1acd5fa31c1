/*
 * Builds a lookup from ActionType ordinal to the integers 1 to 4 used as switch labels; ordinals
 * left unassigned stay 0.
 */
package mobile.banking.activity;

import mobile.banking.enums.ActionType;

// Maps ActionType constants to switch case labels.
public abstract class PaymentResultSwitchMap{
    public static final int[] $SwitchMap$mobile$banking$enums$PaymentResult = new int[ActionType.values().length];

    static {
        try {
            // Each entry sits in its own try, so a constant that is absent at run time skips only
            // its own entry with NoSuchFieldError.
            $SwitchMap$mobile$banking$enums$PaymentResult[ActionType.Passed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$mobile$banking$enums$PaymentResult[ActionType.Return.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$mobile$banking$enums$PaymentResult[ActionType.Back.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$mobile$banking$enums$PaymentResult[ActionType.Spend.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}

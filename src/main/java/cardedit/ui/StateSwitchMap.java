/*
 * Maps ActivationMode ordinals to switch case numbers 1 to 4 for Register, Active, Undefined and
 * Reactivation; any other constant stays 0.
 */
package cardedit.ui;

import account.status.ActivationMode;

public abstract class StateSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ActivationMode.values().length];
        // A NoSuchFieldError, raised when a constant is missing at run time, is swallowed and
        // leaves that slot at 0.
        try {
            iArr[ActivationMode.Register.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ActivationMode.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ActivationMode.Undefined.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ActivationMode.Reactivation.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}

/*
 * Maps ActivationMode ordinals to switch case numbers: Register to 1, Reactivation to 2, and every
 * other constant to 0.
 */
package cardedit.ui;

import account.status.ActivationMode;

public abstract class RegisterReactivationSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ActivationMode.values().length];
        try { iArr[ActivationMode.Register.ordinal()] = 1; } catch (NoSuchFieldError e) {}
        try { iArr[ActivationMode.Reactivation.ordinal()] = 2; } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}

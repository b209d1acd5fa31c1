/*
 * Maps AuthType ordinals to case numbers (Static 1, StaticAndOtp 2, Otp 3), filled once at class
 * load; the slots of other constants stay 0.
 */
package app.bankrequest;

import mobile.banking.enums.AuthType;

/**
 * Ordinal lookup used by switches over {@link AuthType}.
 */
public abstract class AuthTypeMap {
    public static final int[] $SwitchMap$mobile$banking$enums$PasswordType =
            new int[AuthType.values().length];

    static {
        // Each slot is guarded on its own, so a missing constant leaves only its slot at 0.
        try {
            $SwitchMap$mobile$banking$enums$PasswordType[AuthType.Static.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$PasswordType[AuthType.StaticAndOtp.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$PasswordType[AuthType.Otp.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}

package app.bankrequest;

import mobile.banking.enums.PasswordType;

/**
 * Ordinal lookup used by switches over {@link PasswordType}.
 */
public abstract class AuthTypeMap {
    /**
     * Indexed by enum ordinal; slots left at 0 send a switch to its default branch.
     */
    public static final int[] $SwitchMap$mobile$banking$enums$PasswordType =
            new int[PasswordType.values().length];

    static {
        // Separate try blocks let a constant missing at runtime skip only its own slot.
        try {
            $SwitchMap$mobile$banking$enums$PasswordType[PasswordType.Static.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$PasswordType[PasswordType.StaticAndOtp.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$PasswordType[PasswordType.Otp.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}

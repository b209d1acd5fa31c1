/*
 * Holds two tables indexed by enum ordinal and filled once in the static initializer when the
 * class loads, so a switch can branch on small fixed ints. Each store catches NoSuchFieldError, so
 * a constant missing from the enum at run time leaves its slot at 0 rather than failing class
 * initialization.
 */
package mobile.banking.fragment;

import mobile.banking.enums.AuthType;
import app.ui.components.ContentState;

/**
 * Maps AuthType and ContentState ordinals to case numbers. Unmapped constants stay 0.
 */
public abstract class EnumSwitchMaps {
    /**
     * Sized by values().length, so every AuthType ordinal is a valid index; for example, if Otp
     * has ordinal 0, slot 0 holds 2.
     */
    public static final int[] $SwitchMap$mobile$banking$enums$AuthenticationType = new int[AuthType.values().length];
    public static final int[] $SwitchMap$mobile$banking$enums$ContentState;

    static {
        try {
            $SwitchMap$mobile$banking$enums$AuthenticationType[AuthType.Static.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$mobile$banking$enums$AuthenticationType[AuthType.Otp.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$mobile$banking$enums$AuthenticationType[AuthType.StaticAndOtp.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        // Assigned inside the static block because this final field has no initializer.
        $SwitchMap$mobile$banking$enums$ContentState = new int[ContentState.values().length];
        try {
            $SwitchMap$mobile$banking$enums$ContentState[ContentState.Empty.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ContentState[ContentState.Loading.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ContentState[ContentState.Error.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ContentState[ContentState.Success.ordinal()] = 4;
        } catch (NoSuchFieldError unused7) {
        }
    }
}

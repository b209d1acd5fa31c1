/*
 * Table indexed by CardState ordinal for switch statements on card state. It maps Enabled,
 * Blocked, Disabled, BlockedAndDisabled and Unknown to the case numbers 1 through 5.
 */
package mobile.banking.viewmodel;

import mobile.banking.enums.CardState;

public abstract class EnabledStatusMapping {
    public static final int[] $SwitchMap$mobile$banking$enums$EnabledStatus;

    static {
        // Sized from values() so that every ordinal has a slot. Slots left unset read as 0.
        int[] ordinals = new int[CardState.values().length];
        try {
            // Each store is guarded on its own, so a constant missing at run time loses only its
            // own entry.
            ordinals[CardState.Enabled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardState.Blocked.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardState.Disabled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardState.BlockedAndDisabled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardState.Unknown.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mobile$banking$enums$EnabledStatus = ordinals;
    }
}

package mobile.banking.viewmodel;

import mobile.banking.enums.EnabledStatus;

public abstract class EnabledStatusMapping {
    public static final int[] $SwitchMap$mobile$banking$enums$EnabledStatus;

    static {
        int[] ordinals = new int[EnabledStatus.values().length];
        try {
            ordinals[EnabledStatus.Enabled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EnabledStatus.Blocked.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EnabledStatus.Disabled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EnabledStatus.BlockedAndDisabled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EnabledStatus.Unknown.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mobile$banking$enums$EnabledStatus = ordinals;
    }
}

package mobile.banking.viewmodel;

import mobile.banking.util.ResourceStatus;

public abstract class ResultStatusMapping {
    public static final int[] $SwitchMap$mobile$banking$util$ResourceStatus;

    static {
        int[] ordinals = new int[ResourceStatus.values().length];
        try {
            ordinals[ResourceStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ResourceStatus.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mobile$banking$util$ResourceStatus = ordinals;
    }
}

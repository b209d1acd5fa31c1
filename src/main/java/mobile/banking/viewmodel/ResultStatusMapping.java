/*
 * Table indexed by ResultState ordinal for switch statements over result states. SUCCESS maps to 1
 * and ERROR maps to 2. Any other state, or a constant missing at run time, reads as 0.
 */
package mobile.banking.viewmodel;

import mobile.banking.util.ResultState;

public abstract class ResultStatusMapping {
    public static final int[] $SwitchMap$mobile$banking$util$ResourceStatus;

    static {
        int[] ordinals = new int[ResultState.values().length];
        try {
            ordinals[ResultState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ResultState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mobile$banking$util$ResourceStatus = ordinals;
    }
}

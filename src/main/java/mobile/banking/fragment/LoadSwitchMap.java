/*
 * Maps ResultState LOADING to 1 and SUCCESS to 2; ERROR and any other constant stay 0, which
 * matches no case.
 */
package mobile.banking.fragment;

import mobile.banking.util.ResultState;

public abstract class LoadSwitchMap {
    public static final int[] $SwitchMap$mobile$banking$util$Status;

    static {
        int[] ordinals = new int[ResultState.values().length];
        try {
            ordinals[ResultState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ResultState.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mobile$banking$util$Status = ordinals;
    }
}

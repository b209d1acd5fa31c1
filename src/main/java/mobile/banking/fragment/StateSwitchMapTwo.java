/*
 * Maps ResultState ordinals to case numbers: LOADING 1, SUCCESS 2, ERROR 3, with 0 for any other.
 * A constant missing at run time leaves only its own slot at 0.
 */
package mobile.banking.fragment;

import mobile.banking.util.ResultState;

public abstract class StateSwitchMapTwo {
    public static final int[] $SwitchMap$mobile$banking$util$Status;

    static {
        int[] ordinals = new int[ResultState.values().length];
        try {
            ordinals[ResultState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ResultState.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ResultState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mobile$banking$util$Status = ordinals;
    }
}

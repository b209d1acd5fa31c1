/*
 * Builds a table from each ResultState ordinal to a case number: LOADING 1, SUCCESS 2, ERROR 3,
 * and 0 for any other constant.
 */
package mobile.banking.fragment;

import mobile.banking.util.ResultState;

/**
 * Maps {@link LoadState} constants to switch case indices.
 */
public abstract class LoadStateSwitchMap7 {
    public static final int[] $SwitchMap$mobile$banking$util$LoadState;

    static {
        int[] is = new int[ResultState.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught, so its slot
        // stays 0.
        try {
            is[ResultState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ResultState.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ResultState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mobile$banking$util$LoadState = is;
    }
}

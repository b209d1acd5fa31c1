/*
 * Fills a table indexed by ResultState ordinal with LOADING 1, SUCCESS 2 and ERROR 3, leaving any
 * other entry at 0.
 */
package mobile.banking.fragment;

import mobile.banking.util.ResultState;

/**
 * Maps {@link LoadState} constants to switch case indices.
 */
public abstract class LoadStateSwitchMapCopy {
    public static final int[] $SwitchMap$mobile$banking$util$LoadState;

    static {
        int[] is = new int[ResultState.values().length];
        // Each assignment sits in its own try, so one missing constant leaves the other mappings
        // intact.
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

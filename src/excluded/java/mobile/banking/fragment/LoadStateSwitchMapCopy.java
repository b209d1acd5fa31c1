package mobile.banking.fragment;

import mobile.banking.util.LoadState;

/**
 * Maps {@link LoadState} constants to switch case indices.
 */
public abstract class LoadStateSwitchMapCopy {
    public static final int[] $SwitchMap$mobile$banking$util$LoadState;

    static {
        // Indexed by ordinal; unset constants stay 0, which matches no case.
        int[] is = new int[LoadState.values().length];
        try {
            // Each guard keeps a missing LoadState constant from breaking static setup; its slot
            // simply stays 0.
            is[LoadState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadState.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mobile$banking$util$LoadState = is;
    }
}

/*
 * Holds case numbers by ResultState ordinal: LOADING maps to 1, SUCCESS to 2 and ERROR to 3. Slots
 * for other constants, or for any constant missing at run time, remain 0.
 */
package mobile.banking.fragment;

import mobile.banking.util.ResultState;

public abstract class LoadStateSwitchMap5 {
    public static final int[] $SwitchMap$mobile$banking$util$LoadState;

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
        $SwitchMap$mobile$banking$util$LoadState = ordinals;
    }
}

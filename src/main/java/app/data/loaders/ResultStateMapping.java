/*
 * Gives SUCCESS case 1 and LOADING case 2; every other ResultState keeps 0 and so matches none of
 * a switch's listed cases.
 */
package app.data.loaders;

import mobile.banking.util.ResultState;

// Ordinal lookup table used by switches over ResultState.
public abstract class ResultStateMapping {
    public static final int[] $SwitchMap$mobile$banking$util$ResultState;

    static {
        int[] mapping = new int[ResultState.values().length];
        try {
            mapping[ResultState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultState.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mobile$banking$util$ResultState = mapping;
    }
}

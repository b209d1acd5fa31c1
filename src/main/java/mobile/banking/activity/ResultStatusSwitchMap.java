/*
 * Holds a lookup array from ResultState ordinals to fixed case numbers, filled once when the class
 * loads.
 */
package mobile.banking.activity;

import mobile.banking.util.ResultState;

// Maps each ResultState value to its switch case index.
public abstract class ResultStatusSwitchMap {
    /**
     * Sized to the enum's constant count. SUCCESS, ERROR and LOADING map to 1, 2 and 3, and any
     * other constant's slot stays 0.
     */
    public static final int[] $SwitchMap$mobile$banking$util$ResultStatus = new int[ResultState.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            $SwitchMap$mobile$banking$util$ResultStatus[ResultState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$mobile$banking$util$ResultStatus[ResultState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$mobile$banking$util$ResultStatus[ResultState.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

/*
 * Maps each ResultState ordinal to a case number for switch statements: SUCCESS 1, ERROR 2,
 * LOADING 3. A constant missing at run time is skipped and keeps 0.
 */
package mobile.banking.activity;

import mobile.banking.util.ResultState;

public abstract class ResultStateSwitchMap {
    public static final int[] $SwitchMap$mobile$banking$util$ResultState;

    static {
        // Sized by the enum's constant count at run time, so every ordinal is a valid index.
        int[] iArr = new int[ResultState.values().length];
        $SwitchMap$mobile$banking$util$ResultState = iArr;
        try {
            iArr[ResultState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$util$ResultState[ResultState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$util$ResultState[ResultState.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}

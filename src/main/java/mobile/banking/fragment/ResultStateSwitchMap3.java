/*
 * Table from ResultState ordinal to case number (LOADING 1, SUCCESS 2, ERROR 3), filled once at
 * class load; any constant not listed, or missing at run time, keeps slot 0.
 */
package mobile.banking.fragment;

import mobile.banking.util.ResultState;

public abstract class ResultStateSwitchMap3 {
    public static final int[] $SwitchMap$mobile$banking$util$ResultState;

    static {
        int[] iArr = new int[ResultState.values().length];
        try {
            iArr[ResultState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ResultState.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ResultState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$mobile$banking$util$ResultState = iArr;
    }
}

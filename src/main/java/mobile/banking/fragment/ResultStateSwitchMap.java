/*
 * Maps ResultState constants to case numbers by ordinal: LOADING becomes 1, SUCCESS 2 and ERROR 3,
 * and any other constant 0. Each store is guarded separately, so a missing constant leaves only
 * its slot at 0.
 */
package mobile.banking.fragment;

import mobile.banking.util.ResultState;

public abstract class ResultStateSwitchMap {
    public static final int[] $SwitchMap$mobile$banking$util$Status;

    static {
        int[] statusMap = new int[ResultState.values().length];
        try {
            statusMap[ResultState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[ResultState.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[ResultState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$mobile$banking$util$Status = statusMap;
    }
}

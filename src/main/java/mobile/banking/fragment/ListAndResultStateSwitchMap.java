/*
 * Lookup tables that turn enum constants into small fixed case numbers. Each array is sized by its
 * enum's constant count and indexed by ordinal. ResultState LOADING, SUCCESS and ERROR map to 1, 2
 * and 3, and LoadState2 Loading, Success, Empty and Error map to 1 to 4. Any other constant reads
 * 0. Every store has its own try, so if a constant is missing at run time (NoSuchFieldError), only
 * that slot stays 0.
 */
package mobile.banking.fragment;

import mobile.banking.enums.LoadState2;
import mobile.banking.util.ResultState;

public abstract class ListAndResultStateSwitchMap {
    public static final int[] $SwitchMap$mobile$banking$util$Status;
    public static final int[] $SwitchMap$mobile$banking$enums$LoadState;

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
        // Example: if Empty has ordinal 2, this array's slot 2 holds 3.
        int[] loadStateMap = new int[LoadState2.values().length];
        try {
            loadStateMap[LoadState2.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            loadStateMap[LoadState2.Success.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            loadStateMap[LoadState2.Empty.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            loadStateMap[LoadState2.Error.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$mobile$banking$enums$LoadState = loadStateMap;
    }
}

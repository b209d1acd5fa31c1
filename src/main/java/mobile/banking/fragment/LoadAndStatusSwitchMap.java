/*
 * Builds two tables that map enum ordinals to case numbers: ResultState LOADING, SUCCESS and ERROR
 * become 1, 2 and 3, and LoadState2 Loading, Success, Empty and Error become 1 to 4. Any other
 * constant stays 0. Each assignment has its own NoSuchFieldError catch, so a constant missing at
 * run time leaves only its own slot at 0.
 */
package mobile.banking.fragment;

import mobile.banking.enums.LoadState2;
import mobile.banking.util.ResultState;

public abstract class LoadAndStatusSwitchMap {
    public static final int[] $SwitchMap$mobile$banking$util$Status;
    public static final int[] $SwitchMap$mobile$banking$enums$LoadingState;

    static {
        // Sized by values().length so that any ordinal is a valid index; if ERROR had ordinal 2,
        // slot 2 would hold 3.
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
        $SwitchMap$mobile$banking$util$Status = ordinals;
        int[] stateOrdinals = new int[LoadState2.values().length];
        try {
            stateOrdinals[LoadState2.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[LoadState2.Success.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[LoadState2.Empty.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[LoadState2.Error.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mobile$banking$enums$LoadingState = stateOrdinals;
    }
}

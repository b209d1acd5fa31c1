/*
 * Builds two lookup tables, indexed by enum ordinal, that turn ViewState and LoadState2 constants
 * into fixed case numbers for switch statements.
 */
package mobile.banking.fragment;

import mobile.banking.enums.LoadState2;
import mobile.banking.util.ViewState;

public abstract class CombinedSwitchMaps {
    public static final int[] $SwitchMap$mobile$banking$util$ViewState;
    public static final int[] $SwitchMap$mobile$banking$enums$ListState;

    static {
        // Sized to the constant count; any slot not assigned stays 0, which matches no case
        // number, so a switch through this table takes its default branch.
        int[] stateMap = new int[ViewState.values().length];
        // Each store sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves only that slot at 0.
        try {
            stateMap[ViewState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[ViewState.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[ViewState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mobile$banking$util$ViewState = stateMap;
        // LoadState2 gets numbers 1 to 4 in the order Loading, Success, Empty, Error, whatever
        // their ordinals are.
        int[] listMap = new int[LoadState2.values().length];
        try {
            listMap[LoadState2.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            listMap[LoadState2.Success.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            listMap[LoadState2.Empty.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            listMap[LoadState2.Error.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mobile$banking$enums$ListState = listMap;
    }
}

/*
 * Builds a table from ViewState ordinal to a stable switch case number: LOADING 1, SUCCESS 2,
 * ERROR 3.
 */
package mobile.banking.fragment;

import mobile.banking.util.ViewState;

public abstract class ResultSwitchMaps {
    public static final int[] $SwitchMap$mobile$banking$util$ViewState;

    static {
        // Slots left unassigned hold 0, which no case uses, so such a state reaches the switch's
        // default branch.
        int[] stateMap = new int[ViewState.values().length];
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
    }
}

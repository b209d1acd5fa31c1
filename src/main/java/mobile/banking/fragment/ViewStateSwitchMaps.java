/*
 * Fills two ordinal-indexed tables giving switch case numbers for ViewState (1 to 3) and
 * LoadState2 (1 to 4) constants.
 */
package mobile.banking.fragment;

import mobile.banking.enums.LoadState2;
import mobile.banking.util.ViewState;

public abstract class ViewStateSwitchMaps {
    public static final int[] $SwitchMap$mobile$banking$util$ViewState;
    public static final int[] $SwitchMap$mobile$banking$enums$ListState;

    static {
        // Length equals ViewState.values().length, so every ordinal has a slot; e.g. if SUCCESS
        // has ordinal 1, stateMap[1] becomes 2.
        int[] stateMap = new int[ViewState.values().length];
        // Each try catches NoSuchFieldError for one constant only, so a removed constant leaves
        // that slot 0 without stopping the rest.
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
        // Same scheme for LoadState2, with Empty getting 3 and Error 4.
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

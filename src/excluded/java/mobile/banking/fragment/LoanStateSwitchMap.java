package mobile.banking.fragment;

import mobile.banking.enums.ListState;

/**
 * Maps ListState ordinals to switch labels 1 to 4; an unset slot stays 0 and matches no case.
 */
public abstract class LoanStateSwitchMap {
    public static final int[] $SwitchMap$mobile$banking$enums$ListState;

    static {
        int[] listMap = new int[ListState.values().length];
        // The guard lets a missing constant leave its slot 0 rather than fail class
        // initialization.
        try {
            listMap[ListState.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            listMap[ListState.Success.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            listMap[ListState.Empty.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            listMap[ListState.Error.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mobile$banking$enums$ListState = listMap;
    }
}

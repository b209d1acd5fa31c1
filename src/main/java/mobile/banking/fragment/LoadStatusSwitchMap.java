/*
 * Builds a lookup table that maps LoadState2 ordinals to switch case numbers 1 to 4.
 */
package mobile.banking.fragment;

import mobile.banking.enums.LoadState2;

/**
 * Maps {@link LoadStatus} constants to the case indices used by switch statements.
 */
public abstract class LoadStatusSwitchMap {
    public static final int[] $SwitchMap$mobile$banking$enums$LoadStatus;

    static {
        int[] map = new int[LoadState2.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is swallowed and its slot
        // stays 0, so a switch on that slot falls to default.
        try {
            map[LoadState2.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadState2.Success.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadState2.Empty.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadState2.Error.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mobile$banking$enums$LoadStatus = map;
    }
}

/*
 * Builds, once at class load, a table from ResultState ordinal to switch labels 1 to 3 for
 * SUCCESS, ERROR and LOADING. Other constants stay 0, as does any constant whose lookup throws
 * NoSuchFieldError.
 */
package app.newfeatures;

import mobile.banking.util.ResultState;

public abstract class ResourceStateSwitchMap {
    public static final int[] $SwitchMap$mobile$banking$util$ResourceState;

    static {
        int[] map = new int[ResultState.values().length];
        try {
            map[ResultState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResultState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResultState.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mobile$banking$util$ResourceState = map;
    }
}

/*
 * At class load, builds a table from each LoadState2 constant's ordinal to a fixed case number:
 * Loading 1, Error 2, Success 3, Empty 4. Any other constant's slot holds 0.
 */
package app.ui2;

import mobile.banking.enums.LoadState2;

public abstract class StateSwitchMap {

    public static final int[] $SwitchMap$mobile$banking$enums$LoadingStatus;

    static  {

        int[] map = new int[LoadState2.values().length];
        // Each entry has its own try, so a constant missing at run time throws NoSuchFieldError
        // and leaves only its own slot at 0.
        try {
            map[LoadState2.Loading.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            map[LoadState2.Error.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            map[LoadState2.Success.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            map[LoadState2.Empty.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {
        }
        $SwitchMap$mobile$banking$enums$LoadingStatus = map;
    }
}

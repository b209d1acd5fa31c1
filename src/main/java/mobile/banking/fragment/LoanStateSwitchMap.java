/*
 * Maps each LoadState2 ordinal to a fixed case number, 1 to 4 for Loading, Success, Empty and
 * Error, for switch statements.
 */
package mobile.banking.fragment;

import mobile.banking.enums.LoadState2;

public abstract class LoanStateSwitchMap {
    public static final int[] $SwitchMap$mobile$banking$enums$ListState;

    static {
        // Slots not assigned, including one whose constant raises NoSuchFieldError at run time,
        // stay 0 and match no case.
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

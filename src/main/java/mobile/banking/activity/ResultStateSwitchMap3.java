/*
 * Builds two lookup tables at class load, one for ResultState and one for LoadState2, that turn an
 * enum constant's ordinal into a fixed case number. Unmapped ordinals stay 0, which a switch
 * treats as its default branch.
 */
package mobile.banking.activity;

import mobile.banking.enums.LoadState2;
import mobile.banking.util.ResultState;

/**
 * Switch tables mapping ResultState and LoadState ordinals to case indices.
 */
public abstract class ResultStateSwitchMap3 {
    public static final int[] $SwitchMap$mobile$banking$util$ResultStatus;
    public static final int[] $SwitchMap$mobile$banking$enums$LoadState;

    static {
        // ERROR maps to 1 and SUCCESS to 2; each store sits in its own try, so a missing constant
        // zeroes only its slot.
        int[] statusTable = new int[ResultState.values().length];
        try {
            statusTable[ResultState.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statusTable[ResultState.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$mobile$banking$util$ResultStatus = statusTable;
        // Loading 1, Success 2, Empty 3, Error 4; a switch on LoadState2.Empty, for example, reads
        // stateTable at Empty's ordinal, gets 3 and takes case 3.
        int[] stateTable = new int[LoadState2.values().length];
        try {
            stateTable[LoadState2.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateTable[LoadState2.Success.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateTable[LoadState2.Empty.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateTable[LoadState2.Error.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$mobile$banking$enums$LoadState = stateTable;
    }
}

/*
 * Holds two lookup tables that turn the ordinal of a ResultState or DestinationType constant into
 * a fixed case number from 1 to 3. Both tables are filled once, when the class is first used. Code
 * indexes a table with ordinal() and switches on the number it gets back; any constant not listed
 * keeps the default 0.
 */
package mobile.banking.activity;

import mobile.banking.enums.DestinationType;
import mobile.banking.util.ResultState;

public abstract class ResultStateSwitchMap4 {
    public static final int[] $SwitchMap$mobile$banking$util$ResultState = new int[ResultState.values().length];
    /**
     * Left unassigned here and created in the static block, right before its three entries are
     * filled.
     */
    public static final int[] $SwitchMap$mobile$banking$enums$DestinationType;

    static {
        // Each entry sits in its own try, so a NoSuchFieldError for one constant leaves that slot
        // at 0 and the later entries are still filled.
        try {
            $SwitchMap$mobile$banking$util$ResultState[ResultState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$mobile$banking$util$ResultState[ResultState.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$mobile$banking$util$ResultState[ResultState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$mobile$banking$enums$DestinationType = new int[DestinationType.values().length];
        try {
            $SwitchMap$mobile$banking$enums$DestinationType[DestinationType.Card.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$mobile$banking$enums$DestinationType[DestinationType.Deposit.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$mobile$banking$enums$DestinationType[DestinationType.CydeRexWithOutFingerPrint.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
    }
}

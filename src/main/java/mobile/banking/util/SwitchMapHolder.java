/*
 * Builds two ordinal-to-case tables, one for switches over MobileOperator and one for
 * SimCardOperator. MobileOperator maps IRANCELL, MCI, TALIA and RIGHTEL to 1 to 4. SimCardOperator
 * maps IRANCELL, MCI, RIGHTEL, TALIYA and UNKNOWN to 1 to 5. RIGHTEL and the TALIA/TALIYA constant
 * get different numbers in the two tables, so each table must be used only with its own enum.
 * Unlisted constants read 0, and each NoSuchFieldError catch keeps loading going when a constant
 * is absent.
 */
package mobile.banking.util;

import mobile.banking.enums.MobileOperator;
import mobile.core.model.common.SimCardOperator;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$mobile$banking$enums$MobileOperator = new int[MobileOperator.values().length];
    public static final int[] $SwitchMap$mobile$core$model$common$SimCardOperator;

    static {
        try {
            $SwitchMap$mobile$banking$enums$MobileOperator[MobileOperator.IRANCELL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$MobileOperator[MobileOperator.MCI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$MobileOperator[MobileOperator.TALIA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$MobileOperator[MobileOperator.RIGHTEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Sized by SimCardOperator's constant count at load time; as a final field, it must be
        // assigned exactly once in this static block.
        $SwitchMap$mobile$core$model$common$SimCardOperator = new int[SimCardOperator.values().length];
        try {
            $SwitchMap$mobile$core$model$common$SimCardOperator[SimCardOperator.IRANCELL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$core$model$common$SimCardOperator[SimCardOperator.MCI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$core$model$common$SimCardOperator[SimCardOperator.RIGHTEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$core$model$common$SimCardOperator[SimCardOperator.TALIYA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$core$model$common$SimCardOperator[SimCardOperator.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}

/*
 * Maps PeriodType ordinals to the case numbers 1, 2 and 3 used by switch statements over that
 * enum.
 */
package teldero;

import mobile.core.model.transfer.deposit.enums.PeriodType;

public abstract class PeriodTypeSwitchMap {
    public static final int[] $SwitchMap$mobile$core$model$transfer$deposit$enums$PeriodType;

    static {
        // The array is sized to every constant, so any ordinal can index it safely; constants not
        // assigned below keep 0, which matches no case number.
        int[] map = new int[PeriodType.values().length];
        // Constants missing at runtime are skipped
        try {
            map[PeriodType.DAILY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PeriodType.WEEKLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PeriodType.MONTHLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$mobile$core$model$transfer$deposit$enums$PeriodType = map;
    }
}

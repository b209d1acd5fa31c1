/*
 * Maps each LayoutDirection ordinal to a case number when the class loads: Ltr to 1 and Rtl to 2.
 * A constant missing at run time leaves its slot at 0.
 */
package ui.layout;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitch {
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

    static {
        int[] ordinals = new int[LayoutDirection.values().length];
        try {
            ordinals[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // The static field is assigned only after both entries are filled.
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = ordinals;
    }
}

/*
 * Builds a table indexed by BelnotixLookupMode ordinal for switch statements over that enum.
 * WithBelnotixId maps to 1 and WithBelnotixIdOrReferenceNumber maps to 2.
 */
package mobile.banking.viewmodel;

import mobile.banking.enums.BelnotixLookupMode;

public abstract class BelnotixSearchTypeMapping {
    public static final int[] $SwitchMap$mobile$banking$enums$BelnotixSearchType;

    static {
        int[] ordinals = new int[BelnotixLookupMode.values().length];
        try {
            // A NoSuchFieldError leaves this slot at 0 instead of failing class initialization.
            ordinals[BelnotixLookupMode.WithBelnotixId.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BelnotixLookupMode.WithBelnotixIdOrReferenceNumber.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mobile$banking$enums$BelnotixSearchType = ordinals;
    }
}

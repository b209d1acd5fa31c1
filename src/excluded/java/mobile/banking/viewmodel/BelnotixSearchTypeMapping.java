package mobile.banking.viewmodel;

import mobile.banking.enums.BelnotixSearchType;

public abstract class BelnotixSearchTypeMapping {
    public static final int[] $SwitchMap$mobile$banking$enums$BelnotixSearchType;

    static {
        int[] ordinals = new int[BelnotixSearchType.values().length];
        try {
            ordinals[BelnotixSearchType.WithBelnotixId.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BelnotixSearchType.WithBelnotixIdOrReferenceNumber.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mobile$banking$enums$BelnotixSearchType = ordinals;
    }
}

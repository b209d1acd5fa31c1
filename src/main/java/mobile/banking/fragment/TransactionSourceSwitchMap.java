package mobile.banking.fragment;

import mobile.banking.enums.Source;

/**
 * Maps Source ordinals to case numbers: Source2 is 1, Source1 is 2, Source3 is 3, Other
 * is 4; unlisted constants map to 0.
 */
public abstract class TransactionSourceSwitchMap {
    public static final int[] $SwitchMap$mobile$banking$enums$TransactionSource;

    static {
        int[] ordinals = new int[Source.values().length];
        // Each lookup is caught separately so a missing constant leaves only its slot at 0.
        try {
            ordinals[Source.Source2.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Source.Source1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Source.Source3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Source.Other.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mobile$banking$enums$TransactionSource = ordinals;
    }
}

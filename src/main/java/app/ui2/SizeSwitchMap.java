/*
 * Maps each SizeOption ordinal to a case number: SMALL 1, MEDIUM 2 and LARGE 3, while ROUND keeps
 * the default 0.
 */
package app.ui2;

public abstract class SizeSwitchMap {
    public static final int[] $SwitchMap$app$ui2$SizeOption;

    static {
        int[] ordinals = new int[SizeOption.values().length];
        // Separate try blocks let a missing constant leave only its own slot at 0.
        try {
            ordinals[SizeOption.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SizeOption.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SizeOption.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui2$SizeOption = ordinals;
    }
}

/*
 * Maps each b_2 constant's ordinal to a case number, 1 to 5 for C40 through BASE256, while
 * PAD_ENCODE and ASCII_ENCODE keep 0. Catching NoSuchFieldError leaves a slot at 0 rather than
 * failing class loading.
 */
package w5;

public abstract class a_2 {
    public static final int[] $SwitchMap$w5$b_2 = new int[b_2.values().length];

    static {
        try {
            $SwitchMap$w5$b_2[b_2.C40_ENCODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$w5$b_2[b_2.TEXT_ENCODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$w5$b_2[b_2.ANSIX12_ENCODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$w5$b_2[b_2.EDIFACT_ENCODE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$w5$b_2[b_2.BASE256_ENCODE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}

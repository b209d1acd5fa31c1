/*
 * Each array is indexed by an enum ordinal and holds a case number from 1 to 3, with 0 left for
 * unmapped slots. For LineJoin, the ordinals MITER 0, ROUND 1 and BEVEL 2 give the array {2, 3,
 * 1}. Each store catches NoSuchFieldError, so a constant missing at run time leaves its slot at 0
 * instead of failing class loading.
 */
package stroke;

// Ordinal lookup tables for switches over LineJoin and LineCap.
public abstract class StrokeSwitchMap {
    public static final int[] $SwitchMap$stroke$LineJoin = new int[LineJoin.values().length];
    public static final int[] $SwitchMap$stroke$LineCap;

    static {
        try {
            $SwitchMap$stroke$LineJoin[LineJoin.BEVEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$stroke$LineJoin[LineJoin.MITER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$stroke$LineJoin[LineJoin.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$stroke$LineCap = new int[LineCap.values().length];
        try {
            $SwitchMap$stroke$LineCap[LineCap.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$stroke$LineCap[LineCap.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$stroke$LineCap[LineCap.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

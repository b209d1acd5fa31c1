/*
 * Maps each LazyThreadMode ordinal to a case number from 1 to 3. Each store sits in its own try,
 * so a constant missing at run time leaves its slot at 0 instead of breaking class initialisation.
 */
package app.core.coroutine;

// Ordinal lookup table used by switches over LazyThreadMode.
public abstract class LazyModeMapping {
    public static final int[] $SwitchMap$app$core$coroutine$LazyThreadMode;

    static {
        int[] mapping = new int[LazyThreadMode.values().length];
        try {
            mapping[LazyThreadMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LazyThreadMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LazyThreadMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$coroutine$LazyThreadMode = mapping;
    }
}

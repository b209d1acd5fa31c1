/*
 * Builds ordinal-to-case tables for switches over ContentState and LoadState2. The case numbers
 * follow the order in which the constants are written here, not the enum order. So Error gets 2
 * and Loading gets 3, although Loading is declared second.
 */
package app.ui.components;

public abstract class StateSwitchMaps {
    public static final int[] $SwitchMap$app$ui$components$ContentState;
    public static final int[] $SwitchMap$app$ui$components$LoadState2;

    static {
        // Sized by values().length so that every ordinal has a slot; any slot not assigned stays
        // 0.
        int[] contentStates = new int[ContentState.values().length];
        try {
            contentStates[ContentState.Empty.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contentStates[ContentState.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            contentStates[ContentState.Loading.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            contentStates[ContentState.Success.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$components$ContentState = contentStates;
        int[] loadStates = new int[LoadState2.values().length];
        try {
            loadStates[LoadState2.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loadStates[LoadState2.None.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        int[] loadStateKinds = new int[LoadStateKind.values().length];
        try {
            loadStateKinds[LoadStateKind.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loadStateKinds[LoadStateKind.None.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Publishes the LoadState2 table, where Loading maps to 1 and None maps to 2.
        $SwitchMap$app$ui$components$LoadState2 = loadStates;
    }
}

/*
 * Builds a table from RequestState ordinals to the case numbers 1 to 3 that a switch over
 * RequestState uses.
 */
package app.ui.components;

public abstract class RequestStateMaps {
    public static final int[] $SwitchMap$app$ui$components$RequestState;

    static {
        int[] requestStates = new int[RequestState.values().length];
        try {
            // Each entry sits in its own try, so a constant missing at run time leaves its slot at
            // 0 instead of aborting class setup.
            requestStates[RequestState.INITIATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            requestStates[RequestState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            requestStates[RequestState.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$components$RequestState = requestStates;
    }
}

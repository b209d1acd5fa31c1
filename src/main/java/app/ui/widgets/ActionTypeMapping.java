/*
 * Builds once, at class load, an int table indexed by SupportActionType ordinal that gives each
 * listed constant its switch case number, 1 to 3.
 */
package app.ui.widgets;

// Maps ActionType ordinals to the case labels used in switch statements.
public abstract class ActionTypeMapping {
    public static final int[] $SwitchMap$app$ui$actions$ActionType;

    static {
        int[] mapping = new int[mobile.module.compose.enums.SupportActionType.values().length];
        try {
            // A constant absent at run time throws NoSuchFieldError, which is swallowed, leaving
            // its slot at 0 so it matches no case.
            mapping[mobile.module.compose.enums.SupportActionType.None.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[mobile.module.compose.enums.SupportActionType.Link.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[mobile.module.compose.enums.SupportActionType.DialCall.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$ui$actions$ActionType = mapping;
    }
}

/*
 * Builds the table a switch over SatchelOperationType reads, mapping each constant's ordinal to a
 * label: Cancel 1, Sign 2, CancelSign 3, Execute 4.
 */
package jalvilor;

import satchel.domain.SatchelOperationType;

public abstract class ActionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    // Maps each operation type's ordinal to its switch label
    static {
        // Sized from values() so every ordinal is in range; any constant not assigned below keeps
        // 0, which is none of the labels.
        int[] mapping = new int[SatchelOperationType.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError, caught per entry so the
            // other entries are still set.
            mapping[SatchelOperationType.Cancel.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SatchelOperationType.Sign.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SatchelOperationType.CancelSign.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SatchelOperationType.Execute.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}

/*
 * Builds a table from each DiscriminatorMode ordinal to a fixed case number: NONE is 1,
 * POLYMORPHIC is 2 and ALL_JSON_OBJECTS is 3. A switch can then branch on these numbers whatever
 * order the enum declares.
 */
package app.json.codec;

import serialization.json.DiscriminatorMode;

public abstract class DiscriminatorModeOrdinals {
    public static final int[] $SwitchMap$app$json$DiscriminatorMode;

    static {
        int[] ordinals = new int[DiscriminatorMode.values().length];
        // A constant missing at runtime raises NoSuchFieldError; catching it leaves that slot at
        // 0, which matches no case.
        try {
            ordinals[DiscriminatorMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DiscriminatorMode.POLYMORPHIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DiscriminatorMode.ALL_JSON_OBJECTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$json$DiscriminatorMode = ordinals;
    }
}

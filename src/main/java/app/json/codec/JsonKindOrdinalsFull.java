/*
 * Builds the same kind of table as JsonKindOrdinals but also covers OBJ. LIST, MAP, POLY_OBJ and
 * OBJ map to 1 through 4, so OBJ gets its own case number instead of 0.
 */
package app.json.codec;

public abstract class JsonKindOrdinalsFull {
    public static final int[] $SwitchMap$app$json$codec$WriteMode;

    static {
        int[] ordinals = new int[WriteMode.values().length];
        try {
            ordinals[WriteMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WriteMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WriteMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // If OBJ is absent at runtime, the NoSuchFieldError is caught and its slot keeps 0.
        try {
            ordinals[WriteMode.OBJ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$json$codec$WriteMode = ordinals;
    }
}

/*
 * Maps the WriteMode ordinals of LIST, MAP and POLY_OBJ to case numbers 1, 2 and 3. Every other
 * mode, such as OBJ, stays 0 and so reaches a switch's default branch.
 */
package app.json.codec;

public abstract class JsonKindOrdinals {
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
        $SwitchMap$app$json$codec$WriteMode = ordinals;
    }
}

/*
 * Maps each CustomerType ordinal to a switch case number: REAL to 1, LEGAL to 2, and UNKNOWN left
 * at 0. A constant missing at run time is skipped through NoSuchFieldError.
 */
package app.cheque.deposit;

public abstract class CustomerTypeSwitchMap {
    public static final int[] $SwitchMap$app$cheque$deposit$CustomerType;

    static {
        int[] mapping = new int[CustomerType.values().length];
        try {
            mapping[CustomerType.REAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CustomerType.LEGAL.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$app$cheque$deposit$CustomerType = mapping;
    }
}

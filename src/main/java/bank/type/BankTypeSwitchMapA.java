/*
 * Maps each BankType ordinal to a case number: REGULAR to 1, RESALAT to 2, SEPAH to 3. Each store
 * sits in its own try, so a constant missing at run time leaves its slot at 0.
 */
package bank.type;

public abstract class BankTypeSwitchMapA
{
    public static final int[] $SwitchMap$bank$type$BankType;

    static {
        int[] map = new int[BankType.values().length];
        try {
            map[BankType.REGULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BankType.RESALAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BankType.SEPAH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$bank$type$BankType = map;
    }
}

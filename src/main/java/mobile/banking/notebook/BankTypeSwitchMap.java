/*
 * Builds, once, a table from BankType ordinal to branch number: RESALAT 1, SEPAH 2, REGULAR 3, and
 * any other constant 0.
 */
package mobile.banking.notebook;

import app.model.bank.BankType;

// Ordinal lookup for when-expressions over BankType.
public abstract class BankTypeSwitchMap {

    public static final int[] bankTypeMapping;

    static {
        int[] mapping = new int[BankType.values().length];
        // Each write has its own catch, so a constant absent at run time leaves only its slot at
        // 0.
        try {
            mapping[BankType.RESALAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BankType.SEPAH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BankType.REGULAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        bankTypeMapping = mapping;
    }
}

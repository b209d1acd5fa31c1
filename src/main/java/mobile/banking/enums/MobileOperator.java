/*
 * Lists four mobile operators, each with an int value from 1 to 4 returned by getValue.
 */
package mobile.banking.enums;

public enum MobileOperator {
    MCI(1),
    IRANCELL(2),
    RIGHTEL(3),
    TALIA(4);

    int value;

    MobileOperator(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}

/*
 * Two value kinds, amounts and counts, carrying the fixed integer values 7 and 8.
 */
package mobile.banking.util;

public enum ValueKind {

    /**
     * Amount values
     */
    Amount(7),

    /**
     * Count values
     */
    Count(8);

    int value;

    private ValueKind(int value) {
        this.value = value;
    }


    public final int getValue() {
        return value;
    }

}

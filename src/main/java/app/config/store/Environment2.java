/*
 * Lists three environments, each paired with a fixed integer code from 1 to 3 that getValue
 * returns.
 */
package app.config.store;

public enum Environment2 {
    LOCAL(1),
    SANDBOX(2),
    PRODUCTION(3);

    private int value;

    private Environment2(int nValue) {
        this.value = nValue;
    }

    public final int getValue() {
        return this.value;
    }
}

/*
 * Base type holding one label string, set once at construction.
 */
package app.deposit.transfer3;

public abstract class LabelHolder {

    public final String label;

    public LabelHolder(String str) {
        this.label = str;
    }
}

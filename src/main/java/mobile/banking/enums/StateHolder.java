/*
 * Abstract base that keeps one ColorState, fixed at construction and readable as a public field.
 */
package mobile.banking.enums;

public abstract class StateHolder {

    public final ColorState state;

    public StateHolder(ColorState state) {
        this.state = state;
    }
}

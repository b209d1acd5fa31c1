/*
 * Base for statuses that carry only a color state and no code.
 */
package mobile.banking.enums;

public abstract class UncodedStatus extends StateHolder {
    public UncodedStatus(ColorState colorState) {
        super(colorState);
    }
}

/*
 * Holds DEFAULT, passing code 0 and ColorState.Default to StatusCode.
 */
package mobile.banking.enums;

public final class DefaultStatus extends StatusCode {

    public static final DefaultStatus DEFAULT = new DefaultStatus(0, ColorState.Default);

    public DefaultStatus(int code, ColorState state) {
        super(code, state);
    }
}

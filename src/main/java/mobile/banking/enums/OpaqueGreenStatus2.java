/*
 * Holds OPAQUE_GREEN, passing code 2 and the opaque green color state to StatusCode.
 */
package mobile.banking.enums;

public final class OpaqueGreenStatus2 extends StatusCode {

    public static final OpaqueGreenStatus2 OPAQUE_GREEN = new OpaqueGreenStatus2(2, ColorState.OpaqueGreenState);

    public OpaqueGreenStatus2(int code, ColorState state) {
        super(code, state);
    }
}

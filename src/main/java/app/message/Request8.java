/*
 * Keeps PrefixedRequest's body but always returns "8$", so the mode has no effect on the type
 * code.
 */
package app.message;

public final class Request8 extends PrefixedRequest {

    public Request8(int i) {
        super(i);
    }

    @Override
    public final String getTypeCode() {
        return "8$";
    }
}

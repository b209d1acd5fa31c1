/*
 * Keeps DefaultRequest's seven-field body and type 63, and sends type code "6$" for mode 0 and
 * "42$" for any other mode.
 */
package app.message;

public class PrefixedRequest extends DefaultRequest {
    public final int mode;

    public PrefixedRequest(int i) {
        this.mode = i;
    }

    @Override
    public String getTypeCode() {
        switch (this.mode) {
            case 0:
                return "6$";
            default:
                return "42$";
        }
    }
}

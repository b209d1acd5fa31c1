/*
 * Variant of BaseFlaggedRequest that keeps its body and type and switches only on mode. Mode 0
 * sends code 72$ and is never secondary, while any other mode sends 109$ and defers isSecondary to
 * the superclass.
 */
package app.message;

public final class FlaggedRequest extends BaseFlaggedRequest {

    public final int mode;

    public FlaggedRequest(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final String getTypeCode() {
        switch (this.mode) {
            case 0:
                return "72$";
            default:
                return "109$";
        }
    }

    @Override
    public boolean isSecondary() {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return super.isSecondary();
        }
    }
}

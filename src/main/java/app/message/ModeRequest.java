/*
 * CardCancelRequest built with argument 4 whose code depends only on mode: 43$ for mode 0, and 7$
 * for any other mode.
 */
package app.message;

public class ModeRequest extends CardCancelRequest {

    public final int mode;

    public ModeRequest(int mode) {
        super(4);
        this.mode = mode;
    }

    @Override
    public String getTypeCode() {
        switch (this.mode) {
            case 0:
                return "43$";
            default:
                return "7$";
        }
    }
}

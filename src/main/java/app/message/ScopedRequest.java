/*
 * Request on BaseRequest2 whose mode picks the type: 36 for mode 1 and 20 for any other mode.
 */
package app.message;

import app.actions.StringHelpers;

public final class ScopedRequest extends BaseRequest2 {

    public final int mode;

    public String label;
    public String detail;

    public ScopedRequest(int mode) {
        super();
        this.mode = mode;
        switch (mode) {
            case 1:
                super.type = 36;
                break;
            default:
                super.type = 20;
                break;
        }
    }

    @Override
    public final String getBody() {
        // Every mode builds the body the same way: the superclass body, then '#', the label and
        // '#'. Detail and '#' are then passed with that builder to StringHelpers.appendTwoStrings.
        switch (this.mode) {
            case 0:
                return StringHelpers.appendTwoStrings(new StringBuilder().append(super.getBody()).append("#").append(this.label).append("#"), this.detail, "#");
            default:
                return StringHelpers.appendTwoStrings(new StringBuilder().append(super.getBody()).append("#").append(this.label).append("#"), this.detail, "#");
        }
    }
}

/*
 * Four-field request whose variant picks both the message type and the order of the fields in the
 * body.
 */
package app.message;

public class FourFieldRequest2 extends BaseFieldRequest {
    public String fieldOne;
    public String fieldFour;
    public String fieldThree;
    public String fieldTwo;
    public final int variant;

    public FourFieldRequest2(int i) {
        this.variant = i;
        // Variant 1 sets type 53; variant 0 and any other value set type 14.
        switch (i) {
            case 0:
                this.type = 14;
                break;
            case 1:
                this.type = 53;
                break;
            default:
                this.type = 14;
                break;
        }
    }

    @Override
    public String getBody() {
        // Variant 0 sends the fields in the order one, two, three, four. Every other variant swaps
        // two and three, so values 1, 2, 3 and 4 give '#1#3#2#4'.
        switch (this.variant) {
            case 0:
                return "#" + this.fieldOne + "#" + this.fieldTwo + "#" + this.fieldThree + "#" + this.fieldFour;
            case 1:
                return "#" + this.fieldOne + "#" + this.fieldThree + "#" + this.fieldTwo + "#" + this.fieldFour;
            default:
                return "#" + this.fieldOne + "#" + this.fieldThree + "#" + this.fieldTwo + "#" + this.fieldFour;
        }
    }
}

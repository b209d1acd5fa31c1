/*
 * Request whose message type, type code and printed form depend on requestType. The body is '#'
 * plus the card number for every value.
 */
package app.message;

import app.actions.StringHelpers;

public class CardCancelRequest extends SignedRequest {
    public String cardNumber;
    /**
     * Set once at construction and read by every method below.
     */
    public final int requestType;

    public CardCancelRequest(int i) {
        this.requestType = i;
        // requestType 1 sets type 12; every other value, including 0, sets type 63.
        switch (i) {
            case 1:
                this.type = 12;
                break;
            case 2:
                this.type = 63;
                break;
            case 3:
            case 4:
            default:
                this.type = 63;
                break;
        }
    }

    @Override
    public String getTypeCode() {
        // Values 0, 2, 3 and 4 have fixed codes; 1 and any other value use the superclass code.
        switch (this.requestType) {
            case 0:
                return "30$";
            case 1:
                return super.getTypeCode();
            case 2:
                return "23$";
            case 3:
                return "31$";
            case 4:
                return "5$";
            default:
                return super.getTypeCode();
        }
    }

    @Override
    public final String getBody() {
        // Every branch yields the same text, so card ABC gives '#ABC'.
        switch (this.requestType) {
            case 0:
                return "#" + this.cardNumber;
            case 1:
                return "#" + this.cardNumber;
            case 2:
                return "#" + this.cardNumber;
            case 3:
                return "#" + this.cardNumber;
            case 4:
                return "#" + this.cardNumber;
            default:
                return "#" + this.cardNumber;
        }
    }

    @Override
    public String toString() {
        // Only requestType 2 prints its own label with the card number; other values use the
        // superclass form.
        switch (this.requestType) {
            case 2:
                StringBuilder sb = new StringBuilder();
                sb.append("CardCancelThirdPasswordMessage [cardNumber=");
                return StringHelpers.appendTwoStrings(sb, this.cardNumber, "]");
            default:
                return super.toString();
        }
    }
}

package g5;

/**
 * Written from its callers (CVV2Activity, RequestFactory.createCardRequest): a request about one card: its number and
 * the CVV2 to keep with it.
 */
public class CardRequest {

    public String cardNumber;
    public String cvv2;

    public CardRequest(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}

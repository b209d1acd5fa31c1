package mobile.banking.util;

import g5.CardRequest;

/**
 * Written from its caller (CVV2Activity): makes the card service's requests.
 */
public final class RequestFactory {

    private RequestFactory() {
    }

    public static CardRequest createCardRequest(String cardNumber) {
        return new CardRequest(cardNumber);
    }
}

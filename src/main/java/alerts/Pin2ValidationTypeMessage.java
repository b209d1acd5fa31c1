package alerts;

import app.message.CardPasswordRequest;
import app.message.SignedRequest;

import mobile.banking.enums.AuthType;

/**
 * The message WidgetTransaction sends to change a card's second-password validation type: it
 * keeps the card number and the new AuthType. It goes as CardPasswordRequest's kind 1 (type 63,
 * "33$", the body "#card#type#"), whose reply the handler of code 96 (CardResponseHandler kind 13,
 * updateCardOtpType) reads; the type is the AuthType's code.
 */
public class Pin2ValidationTypeMessage extends SignedRequest {

    public String cardNumber;
    public AuthType authType;

    public Pin2ValidationTypeMessage() {
        this.type = 63;
    }

    private CardPasswordRequest asCardPasswordRequest() {
        CardPasswordRequest request = new CardPasswordRequest(1);
        request.cardNumber = this.cardNumber;
        request.cvv2 = String.valueOf(this.authType);
        request.expireDate = "";
        return request;
    }

    @Override
    public String getTypeCode() {
        return asCardPasswordRequest().getTypeCode();
    }

    @Override
    public String getBody() {
        return asCardPasswordRequest().getBody();
    }
}

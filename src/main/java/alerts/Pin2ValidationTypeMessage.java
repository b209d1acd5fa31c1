package alerts;

import app.message.SignedRequest;

import mobile.banking.enums.AuthType;

/**
 * The message WidgetTransaction sends to change a card's second-password validation type: it
 * keeps the card number and the new AuthType. Its type code and body layout stand nowhere in the
 * tree, so it keeps SignedRequest's defaults for them.
 */
public class Pin2ValidationTypeMessage extends SignedRequest {

    public String cardNumber;
    public AuthType authType;
}

package app.banking.model;

import java.io.Serializable;

import d5.b_2;

/**
 * amount is kept as a string, so nothing here parses or checks it.
 */
public class CardTransferQrResult implements Serializable {

    @b_2("amount")
    private String amount;
    @b_2("cardNumber")
    private String cardNumber;
    @b_2("description")
    private String description;

    public CardTransferQrResult() {
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setAmount(String str) {
        this.amount = str;
    }

    public final void setCardNumber(String str) {
        this.cardNumber = str;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    /**
     * The int argument is ignored; all fields stay null, as with the no-arg constructor.
     */
    public CardTransferQrResult(int i) {
    }
}

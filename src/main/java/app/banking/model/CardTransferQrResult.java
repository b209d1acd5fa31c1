/*
 * Gson-mapped content of a card transfer QR code: the amount, card number and description, all
 * kept as strings, so nothing here parses or checks the amount.
 */
package app.banking.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CardTransferQrResult implements Serializable {

    /**
     * Each JSON key matches its field name, and a key missing from the JSON leaves its field null.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("cardNumber")
    private String cardNumber;
    @SerializedName("description")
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

    public CardTransferQrResult(int i) {
    }
}

package unnamed;

/** A transaction's data that is one card number (the card block form). */
public class CardNumberData extends TransactionData {
    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}

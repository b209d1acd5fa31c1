package mobile.banking.message;

/**
 * The one-time code request of a Pol transfer (SendPolSMSOTPRequest): the source deposit, the
 * amount and the destination IBAN, the values the transfer's confirm message later carries. Its
 * type code and body layout stand nowhere in the tree, so it keeps SignedRequest's defaults for
 * them, as the transfer messages beside it do.
 */
public class PolOtpMessage extends DepositTransactionMessage {

    public String amount;
    public String destIban;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDestIban(String destIban) {
        this.destIban = destIban;
    }
}

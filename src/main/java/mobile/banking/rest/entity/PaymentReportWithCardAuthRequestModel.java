package mobile.banking.rest.entity;

/**
 * Asks the payment (charge) report of one card between two dates, authorised by the card's own
 * second password, expiry and CVV2 (BankingRestRequest kind 3, "paymentReportWithCardAuth").
 * The card number goes without dashes, the expiry and the dates without slashes; type is the
 * report kind the user picked. Gson sends the fields under the names the caller sets.
 */
public class PaymentReportWithCardAuthRequestModel extends BaseRestMessage {

    private String cardNumber;
    private String pin2;
    private String expDate;
    private String cvv2;
    private int type;
    private String dateFrom;
    private String dateTo;

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setPin2(String pin2) {
        this.pin2 = pin2;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }
}

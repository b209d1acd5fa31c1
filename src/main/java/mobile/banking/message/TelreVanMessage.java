package mobile.banking.message;

import app.message.SignedRequest;

/**
 * The message TelreVanActivity sends for a deposit invoice: the newer form flag, the currency, and
 * the invoice filter the form chose (a count, a date range, a document id or a payment id). Its
 * type code and body layout stand nowhere in the tree, so it keeps SignedRequest's defaults for
 * them.
 */
public class TelreVanMessage extends SignedRequest {

    public boolean newVersion;
    public String currency;
    public String invoiceCount;
    public String dateFrom;
    public String dateTo;
    public String documentId;
    public String paymentId;

    public void setNewVersion(boolean newVersion) {
        this.newVersion = newVersion;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setInvoiceCount(String invoiceCount) {
        this.invoiceCount = invoiceCount;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }
}

package mobile.banking.rest.entity;

/**
 * Written from its caller (TelreVanListActivity2.requestReport): the deposit invoice report request
 * of the legacy transport (PDF or Excel by path). Gson sends the field names.
 */
public class InvoiceRequestEntity extends UserInfo {

    private String depositNumber;
    private String count;
    private String startDate;
    private String endDate;
    private String currency;

    public String getDepositNumber() {
        return depositNumber;
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}

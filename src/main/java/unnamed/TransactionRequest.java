package unnamed;

import java.io.Serializable;

/**
 * A request an old-shape transaction screen builds (buildRequest) and a report screen gets back in
 * its "report" extra: its status ("W" waiting, "S" success, "SF"...), when it ran, its reference
 * and trace numbers and its amount.
 */
public class TransactionRequest implements Serializable {
    private String status = "W";
    private String date;
    private String time;
    private String refNumber;
    private String amount;
    private String traceNumber;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTraceNumber() {
        return traceNumber;
    }

    public void setTraceNumber(String traceNumber) {
        this.traceNumber = traceNumber;
    }
}

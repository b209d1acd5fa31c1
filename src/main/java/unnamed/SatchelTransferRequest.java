package unnamed;

import mobile.banking.message.PayaConfirmMessage;

/**
 * Written from its caller (SatchelPayaTransferConfirmActivity.createRequest): the Paya confirm message of a satchel
 * transfer, holding the date, time, expiry date and description the screen sets. Their places in the message body
 * are told nowhere, so the body stays PayaConfirmMessage's.
 */
public class SatchelTransferRequest extends PayaConfirmMessage {

    private String date;
    private String time;
    private String expireDate;
    private String description;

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

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

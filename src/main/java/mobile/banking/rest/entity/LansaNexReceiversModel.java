package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The cheque whose receivers are inquired (Belnotix id, amount, due date and the inquirer's id);
 * sent by LansaNexReceiversViewModel and passed to the detail screens as a Serializable extra.
 */
public class LansaNexReceiversModel extends BaseRestMessage implements Serializable {

    @SerializedName("belnotixId")
    private String belnotixId;
    @SerializedName("amount")
    private long amount;
    @SerializedName("dueDate")
    private String dueDate;
    @SerializedName("idCode")
    private String idCode;
    @SerializedName("idType")
    private int idType;

    public String getBelnotixId() {
        return belnotixId;
    }

    public long getAmount() {
        return amount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setBelnotixId(String belnotixId) {
        this.belnotixId = belnotixId;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }
}

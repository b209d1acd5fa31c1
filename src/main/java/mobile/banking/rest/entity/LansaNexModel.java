/*
 * Serializable Gson model with four string fields for a cheque inquiry; each is read and written
 * through plain getters and setters, and each starts null.
 */
package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LansaNexModel implements Serializable {

    @SerializedName("chequeNumber")
    private String chequeNumber;
    @SerializedName("quataLio")
    private String quataLio;
    @SerializedName("committedDepositNumber")
    private String committedDepositNumber;
    @SerializedName("stateCode")
    private String stateCode;

    /**
     * The explicit no-arg constructor lets the model be built empty and then filled field by field
     * through the setters.
     */
    public LansaNexModel() {
    }

    public String getChequeNumber() {
        return chequeNumber;
    }

    public String getQuataLio() {
        return quataLio;
    }

    public String getCommittedDepositNumber() {
        return committedDepositNumber;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setChequeNumber(String chequeNumber) {
        this.chequeNumber = chequeNumber;
    }

    public void setQuataLio(String quataLio) {
        this.quataLio = quataLio;
    }

    public void setCommittedDepositNumber(String committedDepositNumber) {
        this.committedDepositNumber = committedDepositNumber;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }
}

package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply to a register call, with the assigned Belnotix id, bank code and a trace id for
 * follow-up.
 */
public class BelnotixChequeRegisterResponseModel extends BaseBelnotixResponseModel {

    @SerializedName("belnotixId")
    private String belnotixId;
    @SerializedName("bankCode")
    private String bankCode;
    @SerializedName("requestTraceId")
    private String requestTraceId;

    public String getBankCode() {
        return bankCode;
    }

    public String getRequestTraceId() {
        return requestTraceId;
    }

    public String getBelnotixId() {
        return belnotixId;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setRequestTraceId(String requestTraceId) {
        this.requestTraceId = requestTraceId;
    }

    public void setBelnotixId(String belnotixId) {
        this.belnotixId = belnotixId;
    }
}

/*
 * Request model that adds an agent branch code, a comment and an OTP to the transfer-rules list
 * and user fields it inherits. Each field maps to the JSON key of the same name.
 */
package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

public class CeilingIncreaseTransferRulesRequestModel extends CeilingTransferRulesRequest {
    @SerializedName("agentBranchCode")
    private String agentBranchCode;
    @SerializedName("comment")
    private String comment;
    /**
     * The OTP is held as a String, so leading zeros are kept; for example, "0123" is sent as
     * "0123".
     */
    @SerializedName("otp")
    private String otp;

    public String getAgentBranchCode() {
        return this.agentBranchCode;
    }

    public String getComment() {
        return this.comment;
    }

    public String getOtp() {
        return this.otp;
    }

    public void setAgentBranchCode(String agentBranchCode) {
        this.agentBranchCode = agentBranchCode;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}

package mobile.banking.rest.entity;

import d5.b_2;

/**
 * Adds the OTP, a comment and the agent branch to the inherited transferRules list and user info.
 */
public class CeilingIncreaseTransferRulesRequestModel extends CeilingTransferRulesRequest {
    @b_2("agentBranchCode")
    private String agentBranchCode;
    @b_2("comment")
    private String comment;
    @b_2("otp")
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

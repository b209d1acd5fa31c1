/*
 * Serializable loan-request record as the server returns it: identifiers, state codes, free-text
 * comments, amounts and terms, plus nested code/name, customer and result-state objects. Amounts,
 * durations, percentages and installment values are kept as strings, so callers parse them where
 * needed. getStateWithDefaultValue is the only method with logic, and it gives a numeric fallback
 * for the state code.
 */
package mobile.banking.rest.entity;

import java.io.Serializable;

import mobile.banking.util.AppUtils;
import mobile.banking.util.ResultState;

/**
 * Java serialization of this class also serializes every non-null LoanCodeNameModel,
 * LoanCustomerModel and ResultState field, so those types must be serializable too, or writing
 * fails with NotSerializableException.
 */
public class RequestLoanResponseMessage implements Serializable {

    private String depositNumber;

    private String serialNumber;

    private String createTime;

    /**
     * coreState and state are separate string fields, and only state has a defaulting accessor.
     */
    private String coreState;

    private String state;

    private String description;

    private String commentForCustomer;

    private String amount;

    private String duration;

    private LoanCodeNameModel economicSectionType;

    /**
     * Primitive boolean, so it reads false until set and can never be null.
     */
    private boolean lifeInsurance;

    private LoanCustomerModel customer;

    private String loanWagePercent;

    private String requirementMoneyPercent;

    private LoanCodeNameModel coreLoanType;

    /**
     * Primitive long, so it reads 0 until set.
     */
    private long requestVersion;

    /**
     * Typed with the app's own ResultState rather than a plain value, and kept with the record as
     * it is serialized.
     */
    private ResultState downloadContractStatus;

    private String creatorPanelType;

    private String installmentCount;

    private String installmentPeriod;

    private LoanCodeNameModel creatorHamyar;

    public RequestLoanResponseMessage() {
    }

    public String getAmount() {
        return amount;
    }

    public String getCommentForCustomer() {
        return commentForCustomer;
    }

    public LoanCodeNameModel getCoreLoanType() {
        return coreLoanType;
    }

    public String getCoreState() {
        return coreState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public LoanCodeNameModel getCreatorHamyar() {
        return creatorHamyar;
    }

    public String getCreatorPanelType() {
        return creatorPanelType;
    }

    public LoanCustomerModel getCustomer() {
        return customer;
    }

    public String getDepositNumber() {
        return depositNumber;
    }

    public String getDescription() {
        return description;
    }

    public ResultState getDownloadContractStatus() {
        return downloadContractStatus;
    }

    public String getDuration() {
        return duration;
    }

    public LoanCodeNameModel getEconomicSectionType() {
        return economicSectionType;
    }

    public String getInstallmentCount() {
        return installmentCount;
    }

    public String getInstallmentPeriod() {
        return installmentPeriod;
    }

    public String getLoanWagePercent() {
        return loanWagePercent;
    }

    public long getRequestVersion() {
        return requestVersion;
    }

    public String getRequirementMoneyPercent() {
        return requirementMoneyPercent;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Returns the raw state, which may be null or non-numeric; use getStateWithDefaultValue where
     * a number is required.
     */
    public String getState(){
        return state;
    }
    /**
     * Returns "0" whenever AppUtils finds state not meaningful or not numeric, and state unchanged
     * otherwise. For example, if state is "3" and passes both checks, "3" is returned; if
     * isNumeric rejects "A1", the caller gets "0" instead. This lets callers parse the result as a
     * number without a separate guard.
     */
    public String getStateWithDefaultValue() {
        if (!AppUtils.isMeaningful(state) || !AppUtils.isNumeric(state))
            return "0";
        return state;
    }

    public boolean isLifeInsurance() {
        return lifeInsurance;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCommentForCustomer(String commentForCustomer) {
        this.commentForCustomer = commentForCustomer;
    }

    public void setCoreLoanType(LoanCodeNameModel coreLoanType) {
        this.coreLoanType = coreLoanType;
    }

    public void setCoreState(String coreState) {
        this.coreState = coreState;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatorHamyar(LoanCodeNameModel creatorHamyar) {
        this.creatorHamyar = creatorHamyar;
    }

    public void setCreatorPanelType(String creatorPanelType) {
        this.creatorPanelType = creatorPanelType;
    }

    public void setCustomer(LoanCustomerModel customer) {
        this.customer = customer;
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadContractStatus(ResultState downloadContractStatus) {
        this.downloadContractStatus = downloadContractStatus;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEconomicSectionType(LoanCodeNameModel economicSectionType) {
        this.economicSectionType = economicSectionType;
    }

    public void setInstallmentCount(String installmentCount) {
        this.installmentCount = installmentCount;
    }

    public void setInstallmentPeriod(String installmentPeriod) {
        this.installmentPeriod = installmentPeriod;
    }

    public void setLifeInsurance(boolean lifeInsurance) {
        this.lifeInsurance = lifeInsurance;
    }

    public void setLoanWagePercent(String loanWagePercent) {
        this.loanWagePercent = loanWagePercent;
    }

    public void setRequestVersion(long requestVersion) {
        this.requestVersion = requestVersion;
    }

    public void setRequirementMoneyPercent(String requirementMoneyPercent) {
        this.requirementMoneyPercent = requirementMoneyPercent;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
    public void setState(String state){
        this.state = state;
    }
}

package mobile.banking.rest.entity.sayyad;

import java.util.ArrayList;

import mobile.banking.rest.entity.BaseRestMessage;

/**
 * The cheque transfer / give-back being filled in over the transfer screens. One shared instance
 * (getInstance) carries it from step to step; resetInstance starts a new one, so holders read
 * getInstance again afterwards. It is sent as the request's payload (getMessagePayloadAsJSON) and
 * mapped into the stored transfer reports.
 */
public class BelnotixChequeTransferModel extends BaseRestMessage {

    private static BelnotixChequeTransferModel instance;

    private String belnotixId;
    private String bankCode;
    private String bankName;
    private int bankLogo;
    private String description;
    private String shebaNumber;
    private String reason;
    private String reasonName;
    private String inquiryId;
    private boolean acceptTransfer;
    private ArrayList<BelnotixReceiverModel> receivers = new ArrayList<>();
    private ArrayList<BelnotixReceiverModel> signers = new ArrayList<>();
    private ArrayList<BelnotixTransferSignerModel> signerList = new ArrayList<>();
    private BelnotixLansaNexResponseModel belnotixLansaNexResponseModel = new BelnotixLansaNexResponseModel();
    // The one-time code of the transfer/give-back confirmation (the "otp" of the cheque transfer
    // request, TransferChequeRequestEntity); set by the OTP dialog before the submit.
    private String otp;

    public static synchronized BelnotixChequeTransferModel getInstance() {
        if (instance == null) {
            instance = new BelnotixChequeTransferModel();
        }
        return instance;
    }

    public void resetInstance() {
        synchronized (BelnotixChequeTransferModel.class) {
            instance = new BelnotixChequeTransferModel();
        }
    }

    public String getBelnotixId() {
        return belnotixId;
    }

    public void setBelnotixId(String belnotixId) {
        this.belnotixId = belnotixId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(int bankLogo) {
        this.bankLogo = bankLogo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShebaNumber() {
        return shebaNumber;
    }

    public void setShebaNumber(String shebaNumber) {
        this.shebaNumber = shebaNumber;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public boolean getAcceptTransfer() {
        return acceptTransfer;
    }

    public void setAcceptTransfer(boolean acceptTransfer) {
        this.acceptTransfer = acceptTransfer;
    }

    public ArrayList<BelnotixReceiverModel> getReceivers() {
        return receivers;
    }

    public void setReceivers(ArrayList<BelnotixReceiverModel> receivers) {
        this.receivers = receivers;
    }

    public ArrayList<BelnotixReceiverModel> getSigners() {
        return signers;
    }

    public void setSigners(ArrayList<BelnotixReceiverModel> signers) {
        this.signers = signers;
    }

    public ArrayList<BelnotixTransferSignerModel> getSignerList() {
        return signerList;
    }

    public void setSignerList(ArrayList<BelnotixTransferSignerModel> signerList) {
        this.signerList = signerList;
    }

    public BelnotixLansaNexResponseModel getBelnotixLansaNexResponseModel() {
        return belnotixLansaNexResponseModel;
    }

    public void setBelnotixLansaNexResponseModel(BelnotixLansaNexResponseModel belnotixLansaNexResponseModel) {
        this.belnotixLansaNexResponseModel = belnotixLansaNexResponseModel;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}

package mobile.banking.rest.entity.sayyad;

import java.util.ArrayList;

/**
 * The cheque being registered (issued) over the register screens. One shared instance (getInstance)
 * carries it from step to step; resetInstance starts a new one, so holders read getInstance again
 * afterwards. It is sent as an item of BelnotixChequeRegisterRequestModel.issueChequeList and mapped
 * into the stored register report. adapterSignerList is the signer rows the screen lists beside
 * identificationNumberSigners (their id codes).
 */
public class BelnotixChequeRegisterModel {

    private static BelnotixChequeRegisterModel instance;

    private String belnotixId;
    private String serialNo;
    private String seriesNo;
    private long amount;
    private String dueDate;
    private String description;
    private String shebaNumber;
    private String reason;
    private String reasonName;
    private int chequeType;
    private String bankCode;
    private String bankName;
    private int bankLogo;
    private ArrayList<BelnotixReceiverModel> receivers;
    private ArrayList<String> identificationNumberSigners = new ArrayList<>();
    private ArrayList<BelnotixSignerModel> adapterSignerList = new ArrayList<>();

    public static synchronized BelnotixChequeRegisterModel getInstance() {
        if (instance == null) {
            instance = new BelnotixChequeRegisterModel();
        }
        return instance;
    }

    public void resetInstance() {
        synchronized (BelnotixChequeRegisterModel.class) {
            instance = new BelnotixChequeRegisterModel();
        }
    }

    public String getBelnotixId() {
        return belnotixId;
    }

    public void setBelnotixId(String belnotixId) {
        this.belnotixId = belnotixId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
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

    public int getChequeType() {
        return chequeType;
    }

    public void setChequeType(int chequeType) {
        this.chequeType = chequeType;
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

    public ArrayList<BelnotixReceiverModel> getReceivers() {
        return receivers;
    }

    public void setReceivers(ArrayList<BelnotixReceiverModel> receivers) {
        this.receivers = receivers;
    }

    public ArrayList<String> getIdentificationNumberSigners() {
        return identificationNumberSigners;
    }

    public void setIdentificationNumberSigners(ArrayList<String> identificationNumberSigners) {
        this.identificationNumberSigners = identificationNumberSigners;
    }

    public ArrayList<BelnotixSignerModel> getAdapterSignerList() {
        return adapterSignerList;
    }

    public void setAdapterSignerList(ArrayList<BelnotixSignerModel> adapterSignerList) {
        this.adapterSignerList = adapterSignerList;
    }
}

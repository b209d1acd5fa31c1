/*
 * Holds the fields of one cheque registration as a Gson-mapped object that the app keeps as a
 * single shared instance. Screens reach it through getInstance and fill it with the setters, and
 * resetInstance swaps in a blank object. The fields marked transient hold display data only: Gson
 * skips them, so they never reach the server. Both list fields start as empty lists, so their
 * getters return a list rather than null until a setter replaces it.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BelnotixChequeRegisterModel {

    /**
     * The shared object. It stays null until the first getInstance call and is replaced only by
     * resetInstance.
     */
    private static BelnotixChequeRegisterModel belnotixChequeRegisterModel;

    @SerializedName("amount")
    private long amount;
    @SerializedName("dueDate")
    private String dueDate;
    @SerializedName("serialNo")
    private String serialNo;
    @SerializedName("seriesNo")
    private String seriesNo;
    @SerializedName("reason")
    private String reason;
    @SerializedName("description")
    private String description;
    @SerializedName("bankCode")
    private String bankCode;
    /**
     * The Java name differs from the JSON key, so the value is sent and read as "toIban".
     */
    @SerializedName("toIban")
    private String shebaNumber;
    @SerializedName("identificationNumberSigners")
    private ArrayList<String> identificationNumberSigners = new ArrayList<>();
    @SerializedName("belnotixId")
    private String belnotixId;
    @SerializedName("receivers")
    private ArrayList<BelnotixReceiverModel> receivers = new ArrayList<>();

    /**
     * Being transient, these four fields are dropped by Gson in both directions, so a copy built
     * from JSON has bankLogo 0 and the others null.
     */
    private transient int bankLogo;
    private transient String bankName;
    private transient String reasonName;
    /**
     * Defaults to 1, so this value is sent unless setChequeType changes it.
     */
    @SerializedName("chequeType")
    private int chequeType = 1;
    private transient ArrayList<BelnotixSignerModel> adapterSignerList = new ArrayList<>();

    /**
     * Being private, new objects come from getInstance or resetInstance. Gson can still build
     * instances by reflection when it reads a list of these.
     */
    private BelnotixChequeRegisterModel() {

    }

    /**
     * The object is created on the first call. Every later call returns that same object until
     * resetInstance runs.
     */
    public static BelnotixChequeRegisterModel getInstance() {
        if (belnotixChequeRegisterModel == null)
            belnotixChequeRegisterModel = new BelnotixChequeRegisterModel();
        return belnotixChequeRegisterModel;
    }

    /**
     * Returns the live list rather than a copy, so edits made by the caller change this model.
     */
    public ArrayList<BelnotixSignerModel> getAdapterSignerList() {
        return adapterSignerList;
    }

    public long getAmount() {
        return amount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public int getBankLogo() {
        return bankLogo;
    }

    public String getBankName() {
        return bankName;
    }

    public int getChequeType() {
        return chequeType;
    }

    public String getDescription() {
        return description;
    }

    public String getDueDate() {
        return dueDate;
    }

    public ArrayList<String> getIdentificationNumberSigners() {
        return identificationNumberSigners;
    }

    public String getReason() {
        return reason;
    }

    public String getReasonName() {
        return reasonName;
    }

    public ArrayList<BelnotixReceiverModel> getReceivers() {
        return receivers;
    }

    public String getBelnotixId() {
        return belnotixId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getSeriesNo() {
        return seriesNo;
    }

    public String getShebaNumber() {
        return shebaNumber;
    }

    /**
     * Only the static reference is replaced; the object this is called on keeps its values. Any
     * caller holding the old object must call getInstance again to see the blank one.
     */
    public void resetInstance() {
        belnotixChequeRegisterModel = new BelnotixChequeRegisterModel();
    }

    public void setAdapterSignerList(ArrayList<BelnotixSignerModel> adapterSignerList) {
        this.adapterSignerList = adapterSignerList;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankLogo(int bankLogo) {
        this.bankLogo = bankLogo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setChequeType(int chequeType) {
        this.chequeType = chequeType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setIdentificationNumberSigners(ArrayList<String> identificationNumberSigners) {
        this.identificationNumberSigners = identificationNumberSigners;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public void setReceivers(ArrayList<BelnotixReceiverModel> receivers) {
        this.receivers = receivers;
    }

    public void setBelnotixId(String belnotixId) {
        this.belnotixId = belnotixId;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }

    public void setShebaNumber(String shebaNumber) {
        this.shebaNumber = shebaNumber;
    }
}

package mobile.banking.session;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableModelCreator;

import mobile.banking.util.DepositUtil;
import mobile.core.model.bank.BankModel;

/**
 * One cheque of the cheque list reply (ChequeListResponse2 fills it from the row's ten fields), as
 * the submitted cheque list shows it. The shared creator reads it as kind 21, through the Parcel
 * constructor, in the order writeToParcel writes it.
 */
public class ChequeInfo implements Parcelable, java.io.Serializable {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final Creator<ChequeInfo> CREATOR = (Creator) new ParcelableModelCreator(21);

    private String chequeNumber;
    private String amount;
    private String dueDate;
    private String accountNumber;
    private String status;
    private String bankCode;
    private String serial;
    private String branchCode;
    private String issueDate;
    private String description;
    private String title;
    private String bankName;

    public ChequeInfo() {
    }

    public ChequeInfo(Parcel in) {
        chequeNumber = in.readString();
        amount = in.readString();
        dueDate = in.readString();
        accountNumber = in.readString();
        status = in.readString();
        bankCode = in.readString();
        serial = in.readString();
        branchCode = in.readString();
        issueDate = in.readString();
        description = in.readString();
        title = in.readString();
        bankName = in.readString();
    }

    public String getChequeNumber() {
        return chequeNumber;
    }

    public void setChequeNumber(String chequeNumber) {
        this.chequeNumber = chequeNumber;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The cheque's bank: the list reply (ChequeListResponse2) carries the bank's code, so the name is
     * the bank of that code when none was set.
     */
    public String getBankName() {
        if (bankName == null && bankCode != null) {
            BankModel bank = DepositUtil.getBankModelByCode(bankCode);
            if (bank != null) {
                return bank.name;
            }
        }
        return bankName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chequeNumber);
        dest.writeString(amount);
        dest.writeString(dueDate);
        dest.writeString(accountNumber);
        dest.writeString(status);
        dest.writeString(bankCode);
        dest.writeString(serial);
        dest.writeString(branchCode);
        dest.writeString(issueDate);
        dest.writeString(description);
        dest.writeString(title);
        dest.writeString(bankName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

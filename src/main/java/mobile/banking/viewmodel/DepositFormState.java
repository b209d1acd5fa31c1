package mobile.banking.viewmodel;

import androidx.lifecycle.ViewModel;

import mobile.banking.rest.entity.sayyad.BelnotixReceiverModel;

/**
 * Holds the fields entered on the deposit form.
 */
public class DepositFormState extends ViewModel {
    public String accountNumber;
    public String branchCode;
    public String depositType;
    public String description;
    public String title;
    /** The cheque receiver this row shows (the receiver view holders hand it in before binding). */
    public BelnotixReceiverModel receiverModel;

    public void setReceiverModel(BelnotixReceiverModel receiverModel) {
        this.receiverModel = receiverModel;
        // The receiver row's binding reads these fields: the name, the ID's title and code (shown as
        // "title:code"), the kind of ID, and the Shahab ID (hidden while blank).
        accountNumber = receiverModel.getName();
        description = receiverModel.getIdTitle();
        depositType = receiverModel.getIdCode();
        branchCode = receiverModel.getIdTypeName();
        title = receiverModel.getShahabId();
    }
}

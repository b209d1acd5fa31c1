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
    }
}

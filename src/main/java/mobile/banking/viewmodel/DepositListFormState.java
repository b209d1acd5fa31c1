package mobile.banking.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the account number and title for the deposit list form.
 */
public class DepositListFormState extends ViewModel {
    public String accountNumber;
    public String title;

    /** The signer a Belnotix signer row shows (BelnotixBaseSignerViewHolder sets it on each bind). */
    public mobile.banking.rest.entity.sayyad.BelnotixSignerModel signerModel;

    public void setSignerModel(mobile.banking.rest.entity.sayyad.BelnotixSignerModel signerModel) {
        this.signerModel = signerModel;
        // The signer row's binding reads these two fields, shown as "title:code" (the kind of ID and the ID code).
        title = signerModel.getIdTitle();
        accountNumber = signerModel.getIdCode();
    }
}

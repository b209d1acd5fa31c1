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
    }
}

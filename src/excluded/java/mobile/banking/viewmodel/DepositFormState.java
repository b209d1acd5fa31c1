package mobile.banking.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the fields entered on the deposit form.
 */
public class DepositFormState extends ViewModel {
    public String accountNumber;
    public String branchCode;
    public String depositType;
    public String description;
    public String title;
}

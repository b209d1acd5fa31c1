package mobile.banking.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the account number and title for the deposit list form.
 */
public class DepositListFormState extends ViewModel {
    public String accountNumber;
    public String title;
}

/*
 * Extends DepositListFormState without adding any fields or methods of its own.
 */
package mobile.banking.viewmodel;

public class DepositCloseViewModelBase extends DepositListFormState {

}

/*
 * Bindable holder for a loan request response message. The field is public and mutable, with no
 * logic around it.
 */
package mobile.banking.viewmodel;

import androidx.databinding.BaseObservable;

import mobile.banking.rest.entity.RequestLoanResponseMessage;

public final class LoanRequestObservable extends BaseObservable {
    public RequestLoanResponseMessage message;
}

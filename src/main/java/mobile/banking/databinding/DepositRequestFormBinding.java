/*
 * Holds the views of a deposit request form as final fields: amount, deposit and sheba sources,
 * due date, reason, and the submit and cancel buttons. Its components are plain views rather than
 * included bindings, so the constructor registers no observed fields.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.AmountLayout;
import mobile.banking.view.DepositSourceComponent;
import mobile.banking.view.DueDateComponent;
import mobile.banking.view.ReasonComponent;
import mobile.banking.view.ShebaSourceComponent;

public abstract class DepositRequestFormBinding extends ViewDataBinding {

    public final Button submitButton;

    public final ReasonComponent reason;

    public final ShebaSourceComponent shebaSource;

    public final Button cancelButton;

    public final DepositSourceComponent depositSource;

    public final AmountLayout amountLayout;

    public final DueDateComponent dueDate;


    public DepositRequestFormBinding(DataBindingComponent _bindingComponent, View _root, AmountLayout amountLayout, DepositSourceComponent depositSource, DueDateComponent dueDate, Button submitButton, ReasonComponent reason, Button cancelButton, ShebaSourceComponent shebaSource) {

        // Zero observed fields, since none of the seven arguments is a binding.
        super((Object) _bindingComponent, _root, 0);

        this.amountLayout = amountLayout;
        this.depositSource = depositSource;
        this.dueDate = dueDate;
        this.submitButton = submitButton;
        this.reason = reason;
        this.cancelButton = cancelButton;
        this.shebaSource = shebaSource;
    }
}

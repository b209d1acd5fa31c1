package mobile.banking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.AmountLayout;
import mobile.banking.view.DueDateComponent;

/**
 * Base binding of the periodic form (view_periodic_form): count, start date, amount and description, each under its
 * title.
 */
public abstract class DueDateAmountBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final DueDateComponent dueDate;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final AmountLayout amountLayout;

    public DueDateAmountBinding(DataBindingComponent _bindingComponent, View _root, TextView amountTitle,
            TextView countTitle, TextView descriptionTextView, TextView descriptionTitle, DueDateComponent dueDate,
            EditText editTextCount, EditText editTextDescription, AmountLayout viewAmount) {
        // No observed fields: the form has no variables.
        super((Object) _bindingComponent, _root, 0);
        this.firstTextView = amountTitle;
        this.secondTextView = countTitle;
        this.thirdTextView = descriptionTextView;
        this.fourthTextView = descriptionTitle;
        this.dueDate = dueDate;
        this.firstEditText = editTextCount;
        this.secondEditText = editTextDescription;
        this.amountLayout = viewAmount;
    }
}

/*
 * Abstract binding over a cheque detail row: title, date, amount, status and description texts, a
 * divider and its RelativeLayout root, each fixed at construction.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.viewmodel.TransferViewModelAlt;

public abstract class ChequeDetailBinding extends ViewDataBinding {
    public final RelativeLayout root;
    /**
     * The only non-final field; the constructor leaves it null, so readers must handle a missing
     * view model until one is assigned.
     */
    public TransferViewModelAlt viewModel;
    public final TextView amountText;
    public final View divider;
    public final TextView dateText;
    public final TextView descriptionText;
    public final TextView statusText;
    public final TextView titleText;

    public ChequeDetailBinding(DataBindingComponent component, View view, RelativeLayout root, TextView titleText, TextView dateText, TextView amountText, TextView statusText, TextView descriptionText, View divider) {
        // Zero observed local fields, so no field here triggers a rebind.
        super((Object) component, view, 0);
        this.root = root;
        this.titleText = titleText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }
}

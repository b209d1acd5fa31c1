/*
 * Abstract binding for one beneficiary row that holds the title text and divider views and leaves
 * storing and showing a PichakChequeBeneficiariesEntity to a subclass through setBeneficiary.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity;

public abstract class BeneficiaryItemBinding extends ViewDataBinding {
    public PichakChequeBeneficiariesEntity beneficiary;
    public final View dividerView;
    public final TextView titleText;

    public BeneficiaryItemBinding(DataBindingComponent _bindingComponent, View root, TextView titleText2, View dividerView2) {
        // The 0 tells the base this binding has no observable local fields.
        super((Object) _bindingComponent, root, 0);
        this.titleText = titleText2;
        this.dividerView = dividerView2;
    }

    public abstract void setBeneficiary(PichakChequeBeneficiariesEntity beneficiary2);
}

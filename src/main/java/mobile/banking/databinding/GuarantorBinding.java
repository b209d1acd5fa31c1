/*
 * Base binding for an entry backed by a DigitalChequeGuarantorAndSignerNetworkModel: a container
 * with title, subtitle and detail text views, plus a settable model for subclasses to show.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel;

/**
 * @noinspection ALL
 */
public abstract class GuarantorBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView detailText;
    /**
     * Not final and not set here, so it stays null until assigned.
     */
    public DigitalChequeGuarantorAndSignerNetworkModel guarantorModel;
    public final TextView subtitleText;
    public final TextView titleText;

    public GuarantorBinding(DataBindingComponent bindingComponent, View root, LinearLayout container, TextView titleText, TextView subtitleText, TextView detailText) {
        // The 0 reserves no observable fields, so assigning the model does not by itself trigger a
        // rebind.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}

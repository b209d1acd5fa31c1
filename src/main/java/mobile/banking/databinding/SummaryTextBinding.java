/*
 * Holds a summary block's container and its title, value, subtitle and status texts, plus a
 * viewModel reference that callers may replace.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.viewmodel.InquiryBailViewModelBase;

public abstract class SummaryTextBinding extends ViewDataBinding {

    public final TextView valueText;

    public final TextView statusText;

    public final TextView subtitleText;

    public final LinearLayout container;

    public final TextView titleText;

    /**
     * Not final and not set by the constructor, so it is null until assigned; no observed field is
     * registered for it.
     */
    public InquiryBailViewModelBase viewModel;


    public SummaryTextBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout container, TextView titleText, TextView valueText, TextView subtitleText, TextView statusText) {

        super((Object) _bindingComponent, _root, 0);

        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }
}

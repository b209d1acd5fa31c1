/*
 * Abstract binding for one transfer-ceiling item. It holds title and value texts, an icon and two
 * row layouts, and keeps the CeilingRuleDisplay that subclasses bind.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.viewmodel.CeilingRuleDisplay;

public abstract class TransferCeilingBinding extends ViewDataBinding {

    /**
     * Set by subclasses; this base only stores it.
     */
    public CeilingRuleDisplay viewModel;
    public final TextView titleText;
    public final TextView valueText;
    public final ImageView iconView;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;

    public TransferCeilingBinding(DataBindingComponent bindingComp, View root, TextView titleText, TextView valueText, ImageView iconView, LinearLayout firstRow, LinearLayout secondRow) {
        // Passes 1 as the observed local field count, leaving one slot, presumably for observing
        // the view model.
        super((Object) bindingComp, root, 1);
        this.titleText = titleText;
        this.valueText = valueText;
        this.iconView = iconView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
    }
}

/*
 * Base binding for a row with an action button, a text row component and two text views; it only
 * keeps the views the subclass passes in.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.TextRowComponent;

/**
 * @noinspection ALL
 */
public abstract class ButtonRowBinding extends ViewDataBinding {
    public final TextRowComponent rowComponent;
    public final Button actionButton;
    public final TextView detailText;
    public final TextView subtitleText;

    public ButtonRowBinding(DataBindingComponent bindingComponent, View root,
                            Button actionButton, TextRowComponent rowComponent, TextView subtitleText, TextView detailText) {
        // The 0 reserves no observable model fields, so this base never listens to model changes
        // itself.
        super((Object) bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.rowComponent = rowComponent;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}

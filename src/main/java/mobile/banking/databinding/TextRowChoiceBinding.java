/*
 * Base binding for a choice layout with a title, two text-row components, two buttons and a radio
 * button, storing the references that a subclass constructor passes in.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.TextRowComponent;

public abstract class TextRowChoiceBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextRowComponent firstRow;

    public final Button firstButton;

    public final Button secondButton;

    public final TextRowComponent secondRow;

    public final RadioButton radioButton;

    public TextRowChoiceBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText, TextRowComponent firstRow, Button firstButton, Button secondButton, TextRowComponent secondRow, RadioButton radioButton) {
        // Zero observed local fields, so no field-change callbacks arrive for anything in this
        // layout.
        super((Object) _bindingComponent, _root, 0);
        this.titleText = titleText;
        this.firstRow = firstRow;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.secondRow = secondRow;
        this.radioButton = radioButton;
    }
}

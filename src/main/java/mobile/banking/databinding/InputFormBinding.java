/*
 * Abstract binding for an input form that stores a title, an input row, a segmented radio group, a
 * divider, a submit button and an included button-with-progress binding as final fields. The super
 * call sizes the observed local field table for one entry, index 0, while this class registers
 * nothing itself.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.InputRowComponent;
import mobile.banking.view.SegmentedRadioGroup;

public abstract class InputFormBinding extends ViewDataBinding {
    @NonNull
    public final ButtonWithProgressBinding includedButton;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final InputRowComponent inputRow;
    @NonNull
    public final SegmentedRadioGroup segmentedGroup;
    @NonNull
    public final Button submitButton;

    public InputFormBinding(DataBindingComponent _bindingComponent, View _root,
                               ButtonWithProgressBinding includedButton,
                               View divider, TextView titleText, InputRowComponent inputRow,
                               SegmentedRadioGroup segmentedGroup, Button submitButton) {
        // Passing 1 instead of 0 leaves room for exactly one observed object at local field 0.
        super((Object) _bindingComponent, _root, 1);
        this.includedButton = includedButton;
        this.divider = divider;
        this.titleText = titleText;
        this.inputRow = inputRow;
        this.segmentedGroup = segmentedGroup;
        this.submitButton = submitButton;
    }
}

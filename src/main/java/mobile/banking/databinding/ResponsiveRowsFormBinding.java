/*
 * Keeps final references to a form of six responsive text rows, a submit button and an included
 * progress-button binding, so callers fill the rows and react to the buttons directly.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;

public abstract class ResponsiveRowsFormBinding extends ViewDataBinding {

    public final Button submitButton;
    public final ButtonWithProgressBinding buttonWithProgress;
    public final ResponsiveTextRowComponent firstRow;
    public final ResponsiveTextRowComponent fourthRow;
    public final ResponsiveTextRowComponent secondRow;
    public final ResponsiveTextRowComponent fifthRow;
    public final ResponsiveTextRowComponent thirdRow;
    public final ResponsiveTextRowComponent sixthRow;

    public ResponsiveRowsFormBinding(final DataBindingComponent dataBindingComponent,
                                     final View root, Button submitButton,
                                     ResponsiveTextRowComponent firstRow,
                                     ResponsiveTextRowComponent secondRow,
                                     ResponsiveTextRowComponent thirdRow,
                                     ButtonWithProgressBinding buttonWithProgress,
                                     ResponsiveTextRowComponent fourthRow,
                                     ResponsiveTextRowComponent fifthRow,
                                     ResponsiveTextRowComponent sixthRow) {
        // One local field slot is reserved for observed changes.
        super((Object) dataBindingComponent, root, 1);
        this.submitButton = submitButton;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        // Arguments run first, second and third row, then the progress button, then fourth to
        // sixth row; the field order differs, so callers must follow the parameter order.
        this.buttonWithProgress = buttonWithProgress;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;

    }
}

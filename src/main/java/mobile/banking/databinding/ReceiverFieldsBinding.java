/*
 * Abstract holder for twelve receiver rows, six TextRowComponent and six
 * ResponsiveTextRowComponent, kept as final fields for a subclass to fill; it declares no
 * observable fields and binds nothing itself.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

public abstract class ReceiverFieldsBinding extends ViewDataBinding {
    public final TextRowComponent eighthRow;
    public final TextRowComponent eleventhRow;
    public final TextRowComponent firstRow;
    public final ResponsiveTextRowComponent fourthRow;
    public final ResponsiveTextRowComponent fifthRow;
    public final ResponsiveTextRowComponent ninthRow;
    public final ResponsiveTextRowComponent secondRow;
    public final TextRowComponent seventhRow;
    public final ResponsiveTextRowComponent sixthRow;
    public final ResponsiveTextRowComponent tenthRow;
    public final TextRowComponent thirdRow;
    public final TextRowComponent twelfthRow;

    /**
     * Rows arrive in ordinal order, first to twelfth, and positions 2, 4, 5, 6, 9 and 10 take the
     * responsive kind. If a caller swaps two rows of the same type there is no compile error, and
     * each field then holds the wrong row.
     */
    public ReceiverFieldsBinding(DataBindingComponent _bindingComponent, View root, TextRowComponent firstRow2, ResponsiveTextRowComponent secondRow2, TextRowComponent thirdRow2, ResponsiveTextRowComponent fourthRow2, ResponsiveTextRowComponent fifthRow2, ResponsiveTextRowComponent sixthRow2, TextRowComponent seventhRow2, TextRowComponent eighthRow2, ResponsiveTextRowComponent ninthRow2, ResponsiveTextRowComponent tenthRow2, TextRowComponent eleventhRow2, TextRowComponent twelfthRow2) {
        super((Object) _bindingComponent, root, 0);
        this.firstRow = firstRow2;
        this.secondRow = secondRow2;
        this.thirdRow = thirdRow2;
        this.fourthRow = fourthRow2;
        this.fifthRow = fifthRow2;
        this.sixthRow = sixthRow2;
        this.seventhRow = seventhRow2;
        this.eighthRow = eighthRow2;
        this.ninthRow = ninthRow2;
        this.tenthRow = tenthRow2;
        this.eleventhRow = eleventhRow2;
        this.twelfthRow = twelfthRow2;
    }
}

/*
 * Abstract base binding holding sixteen numbered responsive text rows, a nested scroll container
 * and an included button-with-progress binding. Fields are final and set once from constructor
 * arguments. One observed local field is reserved for subclasses.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;

public abstract class ResponsiveRowsBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ButtonWithProgressBinding headerBinding;
    @NonNull
    public final ResponsiveTextRowComponent eighthRow;
    @NonNull
    public final ResponsiveTextRowComponent eleventhRow;
    @NonNull
    public final ResponsiveTextRowComponent fifteenthRow;
    @NonNull
    public final ResponsiveTextRowComponent fifthRow;
    @NonNull
    public final ResponsiveTextRowComponent firstRow;
    @NonNull
    public final ResponsiveTextRowComponent fourteenthRow;
    @NonNull
    public final ResponsiveTextRowComponent fourthRow;
    @NonNull
    public final ResponsiveTextRowComponent ninthRow;
    @NonNull
    public final ResponsiveTextRowComponent sixteenthRow;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final ResponsiveTextRowComponent seventhRow;
    @NonNull
    public final ResponsiveTextRowComponent secondRow;
    @NonNull
    public final ResponsiveTextRowComponent sixthRow;
    @NonNull
    public final ResponsiveTextRowComponent tenthRow;
    @NonNull
    public final ResponsiveTextRowComponent thirdRow;
    @NonNull
    public final ResponsiveTextRowComponent thirteenthRow;
    @NonNull
    public final ResponsiveTextRowComponent twelfthRow;

    /**
     * Parameter order differs from declaration order: headerBinding comes sixth and
     * scrollContainer fifteenth. The sixteen rows share a type, so swapping two row arguments
     * compiles and mislabels rows silently.
     */
    public ResponsiveRowsBinding2(DataBindingComponent _bindingComponent, View _root,
            ResponsiveTextRowComponent firstRow, ResponsiveTextRowComponent secondRow, ResponsiveTextRowComponent thirdRow,
            ResponsiveTextRowComponent fourthRow, ResponsiveTextRowComponent fifthRow,
            ButtonWithProgressBinding headerBinding, ResponsiveTextRowComponent sixthRow,
            ResponsiveTextRowComponent seventhRow,
            ResponsiveTextRowComponent eighthRow,
            ResponsiveTextRowComponent ninthRow,
            ResponsiveTextRowComponent tenthRow,
            ResponsiveTextRowComponent eleventhRow,
            ResponsiveTextRowComponent twelfthRow,
            ResponsiveTextRowComponent thirteenthRow,
            NestedScrollView scrollContainer,
            ResponsiveTextRowComponent fourteenthRow,
            ResponsiveTextRowComponent fifteenthRow,
            ResponsiveTextRowComponent sixteenthRow) {
        // Sizes the observed-field table to one entry.
        super((Object) _bindingComponent, _root, 1);
        // Each parameter goes to its same-named field.
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.headerBinding = headerBinding;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.ninthRow = ninthRow;
        this.tenthRow = tenthRow;
        this.eleventhRow = eleventhRow;
        this.twelfthRow = twelfthRow;
        this.thirteenthRow = thirteenthRow;
        this.scrollContainer = scrollContainer;
        this.fourteenthRow = fourteenthRow;
        this.fifteenthRow = fifteenthRow;
        this.sixteenthRow = sixteenthRow;
    }
}

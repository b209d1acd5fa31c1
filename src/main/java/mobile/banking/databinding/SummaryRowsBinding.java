/*
 * Abstract binding that holds nine summary rows as final fields: eight TextRowComponent rows and
 * one ResponsiveTextRowComponent. It observes no fields, so it has no dirty state or rebind logic.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

public abstract class SummaryRowsBinding extends ViewDataBinding {
    @NonNull
    public final TextRowComponent firstRow;
    @NonNull
    public final ResponsiveTextRowComponent responsiveRow;
    @NonNull
    public final TextRowComponent secondRow;
    @NonNull
    public final TextRowComponent thirdRow;
    @NonNull
    public final TextRowComponent fourthRow;
    @NonNull
    public final TextRowComponent fifthRow;
    @NonNull
    public final TextRowComponent sixthRow;
    @NonNull
    public final TextRowComponent seventhRow;
    @NonNull
    public final TextRowComponent eighthRow;

    /**
     * The responsive row is the second argument, between firstRow and secondRow. The eight
     * TextRowComponent arguments share a type, so swapping two of them still compiles but puts
     * each view into the wrong field.
     */
    public SummaryRowsBinding(DataBindingComponent _bindingComponent, View _root,
                                 TextRowComponent firstRow, ResponsiveTextRowComponent responsiveRow,
                                 TextRowComponent secondRow, TextRowComponent thirdRow,
                                 TextRowComponent fourthRow, TextRowComponent fifthRow,
                                 TextRowComponent sixthRow, TextRowComponent seventhRow,
                                 TextRowComponent eighthRow) {
        super((Object) _bindingComponent, _root, 0);
        this.firstRow = firstRow;
        this.responsiveRow = responsiveRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
    }
}

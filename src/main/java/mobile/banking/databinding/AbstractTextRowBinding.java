/*
 * Keeps a row view, two text-row components and an action button as public fields so screens can
 * fill the rows and wire the button directly. It declares no observable fields, so it never reacts
 * to data changes on its own.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.TextRowComponent;

public abstract class AbstractTextRowBinding extends ViewDataBinding {
    // views
    public final android.widget.Button button;
    public final mobile.banking.view.TextRowComponent firstRow;
    public final mobile.banking.view.TextRowComponent secondRow;
    public final View rowView;

    public AbstractTextRowBinding(DataBindingComponent bindingComponent, View root_, View rowView, TextRowComponent firstRow, TextRowComponent secondRow, Button actionButton) {
        super((Object) bindingComponent, root_, 0);
        this.rowView = rowView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.button = actionButton;}
}

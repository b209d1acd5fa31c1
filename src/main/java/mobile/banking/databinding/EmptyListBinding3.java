/*
 * Base binding for a list screen with two row containers, two text rows, an empty-state message
 * and an included button-with-progress binding, plus an action view found by id.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.TextRowComponent;

/**
 * @noinspection ALL
 */
public abstract class EmptyListBinding3 extends ViewDataBinding {
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final EmptyMessageWithImageView emptyMessage;
    public final ButtonWithProgressBinding headerBinding;
    public final TextRowComponent firstRow;
    public final TextRowComponent secondRow;
    /** The action button carries an id only, so it is looked up rather than mapped. */
    public final View actionView;

    public EmptyListBinding3(DataBindingComponent bindingComponent, View root, ButtonWithProgressBinding headerBinding, LinearLayout firstContainer,
                             LinearLayout secondContainer, EmptyMessageWithImageView emptyMessage, TextRowComponent firstRow, TextRowComponent secondRow) {
        // The 1 reserves one observable field slot for subclasses, where the other bases here
        // reserve none.
        super((Object) bindingComponent, root, 1);
        this.headerBinding = headerBinding;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.emptyMessage = emptyMessage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        // findViewById gives null when the root has no view with this id, so callers must allow
        // for a missing action view.
        this.actionView = root.findViewById(mob.banking.android.R.id.actionView);
    }
}

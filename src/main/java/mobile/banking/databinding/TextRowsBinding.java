/*
 * Holds a constraint layout with a title and two text rows as final fields. The constructor stores
 * them and registers no observed fields.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowsBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView firstText;

    public final TextView secondText;


    public TextRowsBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, TextView titleText, TextView firstText, TextView secondText) {

        // Zero observed fields, as all four arguments are plain views.
        super((Object) _bindingComponent, _root, 0);

        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}

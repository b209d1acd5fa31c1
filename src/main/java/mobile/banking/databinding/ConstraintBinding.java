/*
 * Base binding for a constraint layout with a title and a subtitle text view; it stores the
 * subclass's views and observes no fields.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * @noinspection ALL
 */
public abstract class ConstraintBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    public ConstraintBinding(DataBindingComponent bindingComponent, View root,
                             ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
        // The 0 reserves no observable model fields, so any change handling must come from
        // subclasses.
        super((Object) bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

/*
 * Base binding that holds one title text view for a subclass; the constructor stores it and
 * reserves no observable model fields.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * @noinspection ALL
 */
public abstract class SingleTextBinding extends ViewDataBinding {
    public final TextView titleText;

    public SingleTextBinding(DataBindingComponent bindingComponent, View root, TextView titleText) {
        super((Object) bindingComponent, root, 0);
        this.titleText = titleText;
    }
}

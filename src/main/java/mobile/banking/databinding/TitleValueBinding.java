package mobile.banking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * This is a plain title and value pair with no tracked fields.
 */
public abstract class TitleValueBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView valueText;

    public TitleValueBinding(DataBindingComponent component, View view, TextView titleText, TextView valueText) {
        // Zero observable fields are tracked.
        super((Object) component, view, 0);
        this.titleText = titleText;
        this.valueText = valueText;
    }
}

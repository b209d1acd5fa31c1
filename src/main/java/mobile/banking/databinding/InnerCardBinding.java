/*
 * Abstract binding for a card screen that nests a header-with-back binding and a ListBaseBinding2
 * section beside a text view and a LinearLayout container.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InnerCardBinding extends ViewDataBinding {
    public final HeaderWithBackBinding innerBinding;
    public final TextView text;
    public final LinearLayout container;
    public final ListBaseBinding2 section;

    public InnerCardBinding(DataBindingComponent component, View view, HeaderWithBackBinding innerBinding, TextView text, LinearLayout container, ListBaseBinding2 section) {
        // Reserves two observed local-field slots for ViewDataBinding change tracking.
        super((Object) component, view, 2);
        this.innerBinding = innerBinding;
        this.text = text;
        this.container = container;
        this.section = section;
    }
}

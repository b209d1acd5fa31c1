/*
 * Abstract binding for a row of eight text views (amount, date, name, shahab, status, title, type
 * and value), stored as final fields at construction. Six of them are AppCompatTextViews and the
 * name and type views are plain TextViews.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    public final AppCompatTextView amountText;
    public final AppCompatTextView dateText;
    public final TextView nameText;
    public final AppCompatTextView shahabText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView titleText;
    public final TextView typeText;
    public final AppCompatTextView valueText;

    public ItemBinding(DataBindingComponent bindingComp, View root, AppCompatTextView amountText, AppCompatTextView dateText, TextView nameText, AppCompatTextView shahabText, AppCompatTextView statusText, AppCompatTextView titleText, TextView typeText, AppCompatTextView valueText) {
        // Passes 0 observed local fields, so no observables are tracked by this base.
        super((Object) bindingComp, root, 0);
        this.amountText = amountText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.shahabText = shahabText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.typeText = typeText;
        this.valueText = valueText;
    }
}

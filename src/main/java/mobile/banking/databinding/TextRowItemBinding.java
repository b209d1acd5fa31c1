/*
 * Keeps final references to a text row item's icons, title, subtitle, trailing value text and
 * TextRowComponent, and finds the date layout on demand from the root.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.TextRowComponent;

public abstract class TextRowItemBinding extends ViewDataBinding {


    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView arrowIcon;
    public final TextRowComponent rowComponent;
    public final ImageView trailingIcon;
    public final TextView valueText;

    public TextRowItemBinding(DataBindingComponent bindingComponent,
                              View root,
                              ImageView icon,
                              TextView titleText,
                              TextView subtitleText,
                              ImageView arrowIcon,
                              TextRowComponent rowComponent,
                              ImageView trailingIcon,
                              TextView trailingTextView) {
        // No observed fields are registered.
        super((Object) bindingComponent, root, 0);

        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.arrowIcon = arrowIcon;
        this.rowComponent = rowComponent;
        this.trailingIcon = trailingIcon;
        // valueText is the view passed as trailingTextView.
        this.valueText = trailingTextView;

    }

    /**
     * The row that holds the date and its logo (view_samat_item's dateLayout; LoansInquiryAdapter hides
     * it when the item has no date), looked up in the root.
     */
    public final View getDateLayout() {
        // findViewById runs on every call and returns null when the inflated layout has no view
        // with that id, so callers must check before using the result.
        return getRoot().findViewById(R.id.dateLayout);
    }

}

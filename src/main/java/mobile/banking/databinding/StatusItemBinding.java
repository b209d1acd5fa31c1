/*
 * Keeps final references to a status list row: a title, a date, an amount, an icon, an arrow icon
 * and a StatusTextView, and exposes the amount view a second time as valueText.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.StatusTextView;

public abstract class StatusItemBinding extends ViewDataBinding {
    /**
     * Passed as the local field count, so the row registers no observed fields.
     */
    public final static int defaultStatus = 0;

    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final StatusTextView statusText;
    /** The row's value text under the name the status rows read (CeilingTransferItemBinding colours it): amountText. */
    @NonNull
    public final TextView valueText;

    /**
     * Arguments arrive as arrow, icon, date, status, amount, title, which differs from the field
     * order.
     */
    public StatusItemBinding(DataBindingComponent bindingComponent,
                             View root,
                             @NonNull ImageView arrowImageView,
                             @NonNull ImageView imageView,
                             @NonNull TextView dateTextView,
                             @NonNull StatusTextView statusTextView,
                             @NonNull TextView amountTextView,
                             @NonNull TextView titleTextView) {
        super((Object) bindingComponent, root, defaultStatus);

        this.arrowIcon = arrowImageView;
        this.dateText = dateTextView;
        this.amountText = amountTextView;
        this.icon = imageView;
        this.titleText = titleTextView;
        this.statusText = statusTextView;
        // Both fields hold the same TextView, so text or colour set through one shows through the
        // other.
        this.valueText = amountTextView;
    }
}

/*
 * Base binding for a scrolling detail view with title and date texts, two responsive text rows and
 * two status text views; it stores the subclass's views and observes no fields.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.StatusTextView;

/**
 * @noinspection ALL
 */
public abstract class ResponsiveDetailBinding extends ViewDataBinding {
    public final TextView dateText;
    public final ResponsiveTextRowComponent firstRow;
    public final ResponsiveTextRowComponent secondRow;
    public final NestedScrollView scrollView;
    public final StatusTextView firstStatus;
    public final StatusTextView secondStatus;
    public final TextView titleText;

    /**
     * The parameter order differs from the field order: date, first row, scroll view, title,
     * second row, then the two statuses, and arguments must follow it.
     */
    public ResponsiveDetailBinding(DataBindingComponent bindingComponent, View root, TextView dateText, ResponsiveTextRowComponent firstRow, NestedScrollView scrollView,
                                   TextView titleText, ResponsiveTextRowComponent secondRow, StatusTextView firstStatus, StatusTextView secondStatus) {
        // The 0 reserves no observable model fields.
        super((Object) bindingComponent, root, 0);
        this.dateText = dateText;
        this.firstRow = firstRow;
        this.scrollView = scrollView;
        this.titleText = titleText;

        this.secondRow = secondRow;
        this.firstStatus = firstStatus;
        this.secondStatus = secondStatus;
    }
}

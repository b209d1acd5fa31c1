/*
 * Abstract base binding for a status row. It holds title, subtitle and detail responsive rows, an
 * icon, a label, a progress bar and a status text view. No local fields are observed.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.StatusTextView;

public abstract class StatusItemBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ResponsiveTextRowComponent detailRow;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final StatusTextView statusView;
    @NonNull
    public final ResponsiveTextRowComponent subtitleRow;
    @NonNull
    public final ResponsiveTextRowComponent titleRow;

    public static final int defaultVisibility = 0;
    /**
     * Parameters run title, icon, label, progress, status, subtitle, detail. The three rows share
     * a type, so their order must match the call site exactly.
     */
    public StatusItemBinding2(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root,
                                 @NonNull ResponsiveTextRowComponent titleRow,
                                 @NonNull ImageView iconView,
                                 @NonNull TextView labelView,
                                 @NonNull ProgressBar progressBar,
                                 @NonNull StatusTextView statusView,
                                 @NonNull ResponsiveTextRowComponent subtitleRow,
                                 @NonNull ResponsiveTextRowComponent detailRow) {
        // Zero observed local fields.
        super((Object) bindingComponent, root, 0);
        // Assignments are listed in a different order from the parameters, but each still goes to
        // the field of the same name.
        this.detailRow = detailRow;
        this.iconView = iconView;
        this.labelView = labelView;
        this.progressBar = progressBar;
        this.statusView = statusView;
        this.subtitleRow = subtitleRow;
        this.titleRow = titleRow;
    }
}

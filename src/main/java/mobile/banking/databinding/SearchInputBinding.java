package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a search field with an icon, action button, divider, progress bar and title text.
 */
public abstract class SearchInputBinding
        extends ViewDataBinding {

    /**
     * Number of observed local fields passed to the superclass. Zero means nothing is watched for
     * changes.
     */
    public final static int DEFAULT_VALUE = 0;

    @NonNull
    public final EditText searchInput;

    /** The same input under the name the selection code reads (MultiTargetCallback's value row). */
    public final EditText editText;

    @NonNull
    public final ImageView icon;

    /** The row's icon under the name the receivers form hides once it clears the row (its clear button). */
    public final ImageView clearButton;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final View divider;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    public SearchInputBinding(DataBindingComponent _bindingComponent, View _root,
                                 EditText searchInput, ImageView icon, Button actionButton,
                                 View divider, ProgressBar progressBar, TextView titleText) {
        super((Object) _bindingComponent, _root, DEFAULT_VALUE);
        this.searchInput = searchInput;
        this.editText = searchInput;
        this.icon = icon;
        this.clearButton = icon;
        this.actionButton = actionButton;
        this.divider = divider;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }
}

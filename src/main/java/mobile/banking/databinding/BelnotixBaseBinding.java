/*
 * Holds the views of a details screen as final fields, together with two included bindings: the
 * progress button layout and the back header. The constructor only stores what it is given. A
 * concrete subclass supplies the views and implements setBelnotixViewModel. The base class is told
 * it watches two observable fields, so subclasses can register observables under local ids 0 and
 * 1.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ExpandableHeightRecyclerView;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;
import mobile.banking.viewmodel.BelnotixViewModel;

public abstract class BelnotixBaseBinding extends ViewDataBinding {
    /**
     * Included layouts are exposed as their own binding objects rather than as plain views, so
     * their state is driven through those objects.
     */
    @NonNull public final ButtonWithProgressBinding includedLayout;
    @NonNull public final Button submitButton;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TextRowComponent idRow;
    @NonNull public final TextRowComponent nameRow;
    @NonNull public final TextRowComponent dateRow;
    @NonNull public final TextRowComponent typeRow;
    @NonNull public final TextRowComponent amountRow;
    @NonNull public final TextRowComponent branchRow;
    @NonNull public final TextRowComponent reasonRow;
    @NonNull public final ResponsiveTextRowComponent responsiveRow;
    @NonNull public final LinearLayout firstLinear;
    @NonNull public final LinearLayout secondLinear;
    @NonNull public final ExpandableHeightRecyclerView firstList;
    @NonNull public final ExpandableHeightRecyclerView secondList;
    @NonNull public final TextRowComponent extraRow;
    @NonNull public final TextView firstLabel;
    @NonNull public final TextView secondLabel;
    @NonNull public final TextView thirdLabel;
    @NonNull public final HeaderWithBackBinding includedHeader;
    /**
     * The view model is set only through the subclass's setBelnotixViewModel and may be null.
     */
    public BelnotixViewModel mBelnotixViewModel;

    public BelnotixBaseBinding(DataBindingComponent _bindingComponent, View _root, ButtonWithProgressBinding includedLayout, Button submitButton, ConstraintLayout rootLayout, TextRowComponent idRow, TextRowComponent nameRow, TextRowComponent dateRow, TextRowComponent typeRow, TextRowComponent amountRow, TextRowComponent branchRow, TextRowComponent reasonRow, ResponsiveTextRowComponent responsiveRow, LinearLayout firstLinear, LinearLayout secondLinear, ExpandableHeightRecyclerView firstList, ExpandableHeightRecyclerView secondList, TextRowComponent extraRow, TextView firstLabel, TextView secondLabel, TextView thirdLabel, HeaderWithBackBinding includedHeader) {
        // The last argument is the number of local observable slots. Any id a subclass passes to
        // updateRegistration must be 0 or 1, or the registration array would be indexed out of
        // range.
        super((Object) _bindingComponent, _root, 2);
        this.includedLayout = includedLayout;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.idRow = idRow;
        this.nameRow = nameRow;
        this.dateRow = dateRow;
        this.typeRow = typeRow;
        this.amountRow = amountRow;
        this.branchRow = branchRow;
        this.reasonRow = reasonRow;
        this.responsiveRow = responsiveRow;
        this.firstLinear = firstLinear;
        this.secondLinear = secondLinear;
        this.firstList = firstList;
        this.secondList = secondList;
        this.extraRow = extraRow;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.includedHeader = includedHeader;
    }

    /**
     * Abstract so each concrete layout decides which views the model feeds; the Nullable
     * annotation lets callers pass null.
     */
    public abstract void setBelnotixViewModel(@Nullable BelnotixViewModel belnotixViewModel);
}

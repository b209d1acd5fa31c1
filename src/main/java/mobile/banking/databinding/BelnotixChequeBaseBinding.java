/*
 * Abstract holder shared by generated bindings of a cheque layout. It stores the action buttons,
 * the agreement checkbox, the search input, the layouts, the item list and the title texts, plus
 * two nested header bindings. Handling of the view model is left to subclasses through
 * setViewModel.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.CustomAutoCompleteTextView;
import mobile.banking.view.ExpandableHeightRecyclerView;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.viewmodel.BelnotixChequeParentViewModel;

/**
 * Base for the Belnotix cheque screens: form and list views, two header bindings and a view model.
 */
public abstract class BelnotixChequeBaseBinding extends ViewDataBinding {
    public final Button cancelButton;

    /**
     * Filled from the agree argument.
     */
    public final CheckBox agreeCheckBox;
    public final CustomAutoCompleteTextView searchInput;

    public final Button addButton;
    public final View divider;
    public final LinearLayout formLayout;
    public final LinearLayout listLayout;
    public final LevelNavigationLayout navigationLayout;
    public final LinearLayout bottomLayout;
    public final Button confirmButton;
    public final ExpandableHeightRecyclerView itemList;
    public final TextView titleText;
    public final TextView descriptionText;

    /**
     * Nested bindings of included header layouts; this base class only stores them.
     */
    public final HeaderWithBackBinding headerBinding;
    public final BelnotixChequeBinding parentHeaderBinding;

    /**
     * Defaults to null until a subclass assigns it.
     */
    public BelnotixChequeParentViewModel mViewModel;

    public BelnotixChequeBaseBinding(DataBindingComponent dataBindingComponent, View root, Button confirmButton, Button cancelButton, CheckBox agree, CustomAutoCompleteTextView searchInput, Button addButton, View divider, LinearLayout formLayout, LinearLayout listLayout, LevelNavigationLayout navigationLayout, LinearLayout bottomLayout, ExpandableHeightRecyclerView itemList, TextView title, TextView description, HeaderWithBackBinding headerWithBack, BelnotixChequeBinding header) {
        // Two local observed-field slots are reserved, and subclasses decide what to register in
        // them.
        super((Object) dataBindingComponent, root, 2);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.agreeCheckBox = agree;
        this.searchInput = searchInput;
        this.addButton = addButton;
        this.divider = divider;
        this.formLayout = formLayout;
        this.listLayout = listLayout;
        this.navigationLayout = navigationLayout;
        this.bottomLayout = bottomLayout;
        this.itemList = itemList;
        // title and description fill titleText and descriptionText; headerWithBack and header fill
        // headerBinding and parentHeaderBinding.
        this.titleText = title;
        this.descriptionText = description;
        this.headerBinding = headerWithBack;
        this.parentHeaderBinding = header;
    }

    /**
     * Implementations receive the parent view model for this layout. What happens on null is up to
     * them.
     */
    public abstract void setViewModel(BelnotixChequeParentViewModel viewModel);
}

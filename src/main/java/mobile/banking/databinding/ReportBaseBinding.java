/*
 * Base binding for a report layout that holds a confirm button, two included button-with-progress
 * bindings, four expandable-height recycler views, a scroll view, several layouts and a title. A
 * subclass supplies every view, and the constructor stores each one in its final field.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ExpandableHeightRecyclerView;

public abstract class ReportBaseBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final ConstraintLayout rootLayout;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView titleText;
    /**
     * Both included child bindings share a type, as do the four recycler views, so constructor
     * position alone decides which one lands in which field.
     */
    public final ButtonWithProgressBinding firstItemBinding;
    public final ButtonWithProgressBinding secondItemBinding;
    public final ExpandableHeightRecyclerView firstRecyclerView;
    public final ExpandableHeightRecyclerView secondRecyclerView;
    public final ExpandableHeightRecyclerView thirdRecyclerView;
    public final ExpandableHeightRecyclerView fourthRecyclerView;
    public final ConstraintLayout contentLayout;
    public final NestedScrollView scrollView;

    public ReportBaseBinding(
            DataBindingComponent component, View view, Button confirmButton,
            ConstraintLayout rootLayout, LinearLayout firstLayout,
            LinearLayout secondLayout, TextView titleText,
            ButtonWithProgressBinding firstItemBinding,
            ButtonWithProgressBinding secondItemBinding,
            ExpandableHeightRecyclerView firstRecyclerView,
            ExpandableHeightRecyclerView secondRecyclerView,
            ExpandableHeightRecyclerView thirdRecyclerView,
            ExpandableHeightRecyclerView fourthRecyclerView,
            ConstraintLayout technicalLayout,
            NestedScrollView scrollView) {
        // Registers two local observable fields, giving a subclass's onFieldChange indexes 0 and
        // 1.
        super((Object) component, view, 2);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.titleText = titleText;
        this.firstItemBinding = firstItemBinding;
        this.secondItemBinding = secondItemBinding;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.fourthRecyclerView = fourthRecyclerView;
        // The parameter named technicalLayout is stored in contentLayout.
        this.contentLayout = technicalLayout;
        this.scrollView = scrollView;
    }

}

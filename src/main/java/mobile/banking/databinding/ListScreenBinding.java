/*
 * Abstract binding that exposes a NestedScrollView, a ConstraintLayout, four LinearLayout panels,
 * two ExpandableHeightRecyclerView lists and two StatusTextView labels. All are passed in by a
 * layout-specific subclass and kept as final fields. No fields are observed, so there is no rebind
 * logic here, and callers fill the lists and labels directly.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ExpandableHeightRecyclerView;
import mobile.banking.view.StatusTextView;

public abstract class ListScreenBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout firstPanel;

    @NonNull
    public final LinearLayout secondPanel;

    @NonNull
    public final LinearLayout thirdPanel;

    @NonNull
    public final LinearLayout fourthPanel;

    @NonNull
    public final ExpandableHeightRecyclerView firstList;

    @NonNull
    public final ExpandableHeightRecyclerView secondList;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final StatusTextView firstStatus;

    @NonNull
    public final StatusTextView secondStatus;

    /**
     * Arguments are matched by position. The four panels, the two lists and the two status views
     * each share a type, so swapping two of them compiles but wires the wrong view into each
     * field.
     */
    public ListScreenBinding(DataBindingComponent objectComponent, View rootView,
                                LinearLayout firstPanel,
                                LinearLayout secondPanel,
                                LinearLayout thirdPanel,
                                LinearLayout fourthPanel,
                                ExpandableHeightRecyclerView firstList,
                                ExpandableHeightRecyclerView secondList,
                                ConstraintLayout contentLayout,
                                NestedScrollView scrollView,
                                StatusTextView firstStatus,
                                StatusTextView secondStatus) {
        // The 0 reserves no observed local fields, so onFieldChange has nothing to receive for
        // this binding.
        super((Object) objectComponent, rootView, 0);
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.firstList = firstList;
        this.secondList = secondList;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.firstStatus = firstStatus;
        this.secondStatus = secondStatus;
    }
}

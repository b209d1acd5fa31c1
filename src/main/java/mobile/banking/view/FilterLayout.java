package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.datepicker.u_2;

import mob.banking.android.R;

import mobile.banking.util.StringUtils;

import app.ui2.ConfirmCallbacks;

/**
 * Bar with a filter button and a remove-filter link, shown in either the filtered or the
 * unfiltered state.
 */
public class FilterLayout extends ShadowLayout {

    public Button filterButton;
    public TextView removeFilterView;

    public ConfirmCallbacks filterClickListener;

    /**
     * One listener is shared by both the button and the remove view, so it must tell them apart by
     * the view it receives.
     */
    public final u_2 clickListener = new u_2(this, 8);


    public FilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FilterLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * The inflated layout must contain buttonFilter and textViewRemoveFilter. If either is
     * missing, the NullPointerException is swallowed and the listeners are never set.
     */
    public final void initViews() {
        try {
            // Load layout (subclasses may override)
            inflateLayout();

            // Find views
            filterButton = findViewById(R.id.buttonFilter);
            removeFilterView = findViewById(R.id.textViewRemoveFilter);

            // Set click listeners
            filterButton.setOnClickListener(clickListener);
            removeFilterView.setOnClickListener(clickListener);

            // Initial state - filter not set
            resetFilterState();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Overridable hook that runs during superclass construction.
     */
    public void inflateLayout() {
        // Default behavior - can be overridden
        LayoutInflater.from(getContext()).inflate(R.layout.layout_filter, this, true);
    }

    public void setTextFilter(String filter) {
        // A null filter leaves the current button text unchanged.
        if(filter != null) {
            filterButton.setText(filter);
        }
    }

    public void setFilterClickListener(ConfirmCallbacks listener) {
        this.filterClickListener = listener;
    }

    /**
     * Switch between the filtered and the default state
     */
    public void setFilterLayout(boolean isFilterSet) {
        try {
            if (isFilterSet) {
                setFilteredState();
            } else {
                resetFilterState();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Make the filter button visible or invisible
     */
    public void setViewFilterVisibility(int visibility) {
        try {
            filterButton.setVisibility(visibility);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Make the remove filter view visible or invisible
     */
    public void setViewRemoveFilterVisibility(int visibility) {
        try {
            removeFilterView.setVisibility(visibility);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Reset the filter to its default state
     */
    public final void resetFilterState() {
        // The default state hides the remove link and uses the plain filter icon.
        try {
            setViewRemoveFilterVisibility(View.GONE);
            // Set default filter icon
            StringUtils.setDrawablesWithBounds(getContext(), filterButton, 0, R.drawable.deposit_filter);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Set the filter to its applied state
     */
    public final void setFilteredState() {
        // The filtered state shows the remove link and the coloured icon.
        try {
            setViewRemoveFilterVisibility(View.VISIBLE);
            // Set filter icon showing active filters
            StringUtils.setDrawablesWithBounds(getContext(), filterButton, 0, R.drawable.deposit_filter_colored);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

/*
 * Binds an expandable list header row: an icon, title, count, dividers, an arrow and content and
 * placeholder layouts. It has no binding expressions. Bit 1 of dirtyFlags is the only state;
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class ListItemHeaderBinding extends DepositDetailBinding  {

    /**
     * Maps eight view ids to slots 1 through 8; the constructor receives its views as arguments
     * and does not read this map.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.header_layout, 1);
        VIEW_ID_MAP.put(R.id.header_icon, 2);
        VIEW_ID_MAP.put(R.id.header_title, 3);
        VIEW_ID_MAP.put(R.id.count, 4);
        VIEW_ID_MAP.put(R.id.vertical_divider, 5);
        VIEW_ID_MAP.put(R.id.arrow, 6);
        VIEW_ID_MAP.put(R.id.divider, 7);
        VIEW_ID_MAP.put(R.id.place_holder, 8);
    }
    /**
     * Starts at 0, so no pass is pending until invalidateAll runs.
     */
    public long dirtyFlags;

    /**
     * contentLayout has no entry in VIEW_ID_MAP, yet it is taken as a parameter like the others.
     */
    public ListItemHeaderBinding(DataBindingComponent component, View view, ImageView arrow, TextView count,
            View divider, ImageView headerIcon, ConstraintLayout headerLayout, TextView headerTitle,
            LinearLayout contentLayout, LinearLayout placeHolder, View verticalDivider) {
        // Forwards all views in the order received; several share a type, so swapped arguments
        // still compile and surface only at run time.
        super(component, view, arrow, count, divider, headerIcon, headerLayout, headerTitle, contentLayout,
                placeHolder, verticalDivider);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}

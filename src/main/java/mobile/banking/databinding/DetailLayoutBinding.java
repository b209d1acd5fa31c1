/*
 * A binding for a detail layout with a header (icon, title, detail text, arrow), dividers and
 * three responsive text rows. It binds no variables. Its only state is a single dirty bit that
 * invalidateAll sets and executeBindings clears, and hasPendingBindings reports that bit. The
 * views go straight to the parent constructor.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

import mobile.banking.view.ResponsiveTextRowComponent;

public final class DetailLayoutBinding extends ResponsiveRowsBinding {

    /**
     * Maps twelve view ids to binding slots 1 to 12; slot 0 is left for the root.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags;

    public DetailLayoutBinding(DataBindingComponent component, View root,
                               ImageView arrow,
                               RelativeLayout details,
                               View divider,
                               TextView headerDetail,
                               ImageView headerIcon,
                               ConstraintLayout rootLayout,
                               TextView headerTitle,
                               ResponsiveTextRowComponent firstRow,
                               ResponsiveTextRowComponent secondRow,
                               ResponsiveTextRowComponent thirdRow,
                               LinearLayout headerLayout) {

        super(component, root, arrow, details, divider, headerDetail, headerIcon, rootLayout, headerTitle, firstRow, secondRow, thirdRow, headerLayout);
    }

    static {
        viewIndices.put(R.id.arrow, 7);
        viewIndices.put(R.id.detail_layout, 9);
        viewIndices.put(R.id.divider, 8);
        viewIndices.put(R.id.header_detail, 5);
        viewIndices.put(R.id.header_icon, 3);
        viewIndices.put(R.id.header_layout, 2);
        viewIndices.put(R.id.header_title, 4);
        viewIndices.put(R.id.layout_id_code, 10);
        viewIndices.put(R.id.layout_national_code, 11);
        viewIndices.put(R.id.layout_shahab_code, 12);
        viewIndices.put(R.id.root_layout, 1);
        viewIndices.put(R.id.vertical_divider, 6);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields exist, so change reports never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object value) {
        // Reports any variable id as accepted but stores nothing, since the layout has no
        // variables.
        return true;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write to the views; the pass only clears the pending bit.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the rebind requested below has run
            // executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}

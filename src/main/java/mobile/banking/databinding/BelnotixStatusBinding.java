/*
 * Binds a status screen and a parallel set of share fields, with no variables and no included
 * layouts, so the binding writes nothing to the views. invalidateAll sets the single dirty bit and
 * requests a rebind, and executeBindings just clears that bit. hasPendingBindings is therefore
 * true only between those two calls.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.StatusTextView;

public final class BelnotixStatusBinding extends BelnotixStatusBindingBase  {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Maps each view id to its slot in the binding array, slots 1 to 11. These are plain views
        // found by id, with no values bound to them.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.container_layout, 1);
        VIEWS_WITH_IDS.put(R.id.status_layout, 2);
        VIEWS_WITH_IDS.put(R.id.status_textview, 3);
        VIEWS_WITH_IDS.put(R.id.belnotix_id_field, 4);
        VIEWS_WITH_IDS.put(R.id.share_layout, 5);
        VIEWS_WITH_IDS.put(R.id.title_root_layout, 6);
        VIEWS_WITH_IDS.put(R.id.container_share_linear_layout, 7);
        VIEWS_WITH_IDS.put(R.id.share_status_layout, 8);
        VIEWS_WITH_IDS.put(R.id.share_status_textview, 9);
        VIEWS_WITH_IDS.put(R.id.share_belnotix_id_field, 10);
        VIEWS_WITH_IDS.put(R.id.image_logo, 11);
    }

    /**
     * Only bit 0x1 is used, and only invalidateAll sets it.
     */
    public long mDirtyFlags;

    public BelnotixStatusBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root, final ResponsiveTextRowComponent belnotixIdField, final NestedScrollView containerLayout, final ResponsiveTextRowComponent shareBelnotixIdField, final LinearLayout statusLayout, final StatusTextView statusTextView, final LinearLayout shareStatusLayout, final StatusTextView shareStatusTextView) {
        super(bindingComponent, root, belnotixIdField, containerLayout, shareBelnotixIdField, statusLayout, statusTextView, shareStatusLayout, shareStatusTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so the pass only resets the flag that invalidateAll set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binding for an account owners screen that holds two parallel sets of views, one whose ids carry
 * a _share suffix and one whose ids do not, along with an app logo and a scroll view. It binds no
 * variables, so its only state is a dirty flag. invalidateAll sets the flag and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

import mobile.banking.view.ExpandableHeightRecyclerView;
import mobile.banking.view.StatusTextView;

public final class ShareAccountOwnersBinding extends ListScreenBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Slots 1 to 6 hold the _share views, 7 the logo, 8 the scroll view and 9 to 13 the plain
        // views; slot 0 is not given an id here.
        viewIndexes.put(R.id.share_layout, 1);
        viewIndexes.put(R.id.layout_info_share, 2);
        viewIndexes.put(R.id.content_layout_share, 3);
        viewIndexes.put(R.id.status_value_share, 4);
        viewIndexes.put(R.id.account_owners_title_layout_share, 5);
        viewIndexes.put(R.id.recycler_view_owners_share, 6);
        viewIndexes.put(R.id.app_logo, 7);
        viewIndexes.put(R.id.scroll_view, 8);
        viewIndexes.put(R.id.layout_info, 9);
        viewIndexes.put(R.id.content_layout, 10);
        viewIndexes.put(R.id.status_value, 11);
        viewIndexes.put(R.id.account_owners_title_layout, 12);
        viewIndexes.put(R.id.recycler_view_owners, 13);
    }

    /**
     * Starts at zero; only invalidateAll makes it nonzero.
     */
    public long mDirtyFlags;

    public ShareAccountOwnersBinding(
            DataBindingComponent bindingComponent,
            View root,
            LinearLayout shareOwnerInfoLayout,
            LinearLayout contentLayoutShare,
            LinearLayout statusValueShare,
            LinearLayout accountOwnersTitleLayoutShare,
            ExpandableHeightRecyclerView recyclerViewOwenersShare,
            ExpandableHeightRecyclerView recyclerViewOwenersInfo,
            ConstraintLayout contentLayout,
            NestedScrollView mainView,
            StatusTextView statusTypeValue,
            StatusTextView owenerStatusValue) {
        // Views are forwarded as given, and this class keeps no reference of its own.
        super(bindingComponent, root, shareOwnerInfoLayout, contentLayoutShare, statusValueShare, accountOwnersTitleLayoutShare, recyclerViewOwenersShare, recyclerViewOwenersInfo, contentLayout, mainView, statusTypeValue, owenerStatusValue);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change is never reported.
        return false;
    }

}

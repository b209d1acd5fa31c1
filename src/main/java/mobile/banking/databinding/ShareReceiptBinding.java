/*
 * Binds a receipt-sharing screen whose layout has a share section and a scrolling section, each
 * with signer and receiver lists, plus a correction button and an included button-with-progress
 * layout. Only that include is observed. Its changes set bit 0x1, and invalidateAll sets bit 0x2
 * and invalidates the include. executeBindings clears the flags and then runs the include's
 * pending bindings. The views arrive through the constructor and are passed on to the superclass;
 * nothing here writes to them.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.ExpandableHeightRecyclerView;

public final class ShareReceiptBinding extends ExpandableListsBinding
{
    /**
     * Slot 1 includes view_button_with_progress into slot 2; 21 is the slot count, one past the
     * highest index 20 used by sViewIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The ids ending in _share sit in slots 4 to 9, and their counterparts without the suffix sit
     * in slots 12 to 18, so each one is a separate view.
     */
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(21)).setIncludes(1, new String[] { "view_button_with_progress" }, new int[] { 2 }, new int[] { R.layout.view_button_with_progress });
        final SparseIntArray sViewsWithIds = sViewIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_layout, 3);
        sViewsWithIds.put(R.id.layout_info_share, 4);
        sViewsWithIds.put(R.id.content_layout_share, 5);
        sViewsWithIds.put(R.id.linear_container_share, 6);
        sViewsWithIds.put(R.id.recycler_view_signers_share, 7);
        sViewsWithIds.put(R.id.receivers_title_layout, 8);
        sViewsWithIds.put(R.id.receiver_view_recycler_share, 9);
        sViewsWithIds.put(R.id.app_logo, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.layout_info, 12);
        sViewsWithIds.put(R.id.content_layout, 13);
        sViewsWithIds.put(R.id.share_title, 14);
        sViewsWithIds.put(R.id.linear_container, 15);
        sViewsWithIds.put(R.id.recycler_view_signers, 16);
        sViewsWithIds.put(R.id.signers_title_layout, 17);
        sViewsWithIds.put(R.id.recycler_view_receivers, 18);
        sViewsWithIds.put(R.id.button_correction, 19);
        sViewsWithIds.put(R.id.space, 20);
    }

    /**
     * The arguments go straight to the superclass in the same order. With four
     * ExpandableHeightRecyclerView parameters in a row, swapping two would still compile but would
     * bind the wrong list.
     */
    public ShareReceiptBinding(final DataBindingComponent bindingComponent, final View view, final Button button, final ConstraintLayout constraintLayout, final LinearLayout linearLayout, final LinearLayout linearLayout2, final ConstraintLayout constraintLayout2, final ButtonWithProgressBinding buttonWithProgressBinding, final ExpandableHeightRecyclerView expandableHeightRecyclerView, final ExpandableHeightRecyclerView expandableHeightRecyclerView2, final ExpandableHeightRecyclerView expandableHeightRecyclerView3, final ExpandableHeightRecyclerView expandableHeightRecyclerView4, final ConstraintLayout constraintLayout3, final NestedScrollView nestedScrollView) {
        super(bindingComponent, view, button, constraintLayout, linearLayout, linearLayout2, constraintLayout2, buttonWithProgressBinding, expandableHeightRecyclerView, expandableHeightRecyclerView2, expandableHeightRecyclerView3, expandableHeightRecyclerView4, constraintLayout3, nestedScrollView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.buttonBinding);
    }

    /**
     * Checks the own flags under the lock, then the include, and stops at the first one that is
     * dirty.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.buttonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 2 is the bit above the include's 0x1, so a full invalidation can be told apart from an
     * include change; requestRebind runs only after the include has been invalidated.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.buttonBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Local field 0 is the button include; other ids return false.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeButtonBinding((ButtonWithProgressBinding)o, n2);
            }
        }
    }

    // field id 0 stands for any change of the included binding
    private boolean onChangeButtonBinding(final ButtonWithProgressBinding buttonWithProgressBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passing the same owner to the include lets its lifecycle-aware bindings follow this screen.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.buttonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}

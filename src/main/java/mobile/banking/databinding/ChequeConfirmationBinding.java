/*
 * Connects a confirmation layout to four included row bindings and keeps them in step with it.
 * Invalidation, the lifecycle owner and rebinding are each forwarded to all four rows, and a
 * change reported by any row sets that row's own dirty bit. The static tables describe the include
 * slots and id slots of a 22-slot view array, while the constructor hands already-found views
 * straight to the base class. No data is bound at this level: executeBindings only clears its
 * flags and runs the included bindings.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ChequeConfirmationBinding extends mobile.banking.databinding.ChequeConfirmationBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 slots are the root at 0, the include's parent view at 1, the four included rows
        // at 2 to 5 and the id-mapped views at 6 to 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Four copies of the same row layout are included inside the view at slot 1 and land in
        // slots 2, 3, 4 and 5, in array order.
        sIncludes.setIncludes(1, 
            new String[] {"item_row_list", "item_row_list", "item_row_list", "item_row_list"},
            new int[] {2, 3, 4, 5},
            new int[] {mob.banking.android.R.layout.item_row_list,
                mob.banking.android.R.layout.item_row_list,
                mob.banking.android.R.layout.item_row_list,
                mob.banking.android.R.layout.item_row_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.topView, 6);
        sViewsWithIds.put(mob.banking.android.R.id.view_amount_linear, 7);
        sViewsWithIds.put(mob.banking.android.R.id.view_top_left_textview, 8);
        sViewsWithIds.put(mob.banking.android.R.id.view_top_left_imageview, 9);
        sViewsWithIds.put(mob.banking.android.R.id.view_date_linear, 10);
        sViewsWithIds.put(mob.banking.android.R.id.view_top_right_textview, 11);
        sViewsWithIds.put(mob.banking.android.R.id.view_top_right_imageview, 12);
        sViewsWithIds.put(mob.banking.android.R.id.seperatorTop, 13);
        sViewsWithIds.put(mob.banking.android.R.id.relative_layout, 14);
        sViewsWithIds.put(mob.banking.android.R.id.separator, 15);
        sViewsWithIds.put(mob.banking.android.R.id.cancel_relative_layout, 16);
        sViewsWithIds.put(mob.banking.android.R.id.cancel_textview, 17);
        sViewsWithIds.put(mob.banking.android.R.id.cancel_imageview, 18);
        sViewsWithIds.put(mob.banking.android.R.id.ok_relative_layout, 19);
        sViewsWithIds.put(mob.banking.android.R.id.ok_textview, 20);
        sViewsWithIds.put(mob.banking.android.R.id.ok_imageview, 21);
    }

    public ChequeConfirmationBinding(DataBindingComponent bindingComponent, View root, ImageView cancelImageView,
            RelativeLayout cancelLayout, TextView cancelTextView, ConstraintBinding row1, ConstraintBinding row2,
            RelativeLayout relativeLayout, RelativeLayout okLayout, ConstraintBinding row3, View separator,
            ConstraintBinding row4, LinearLayout amountLayout, LinearLayout dateLayout) {
        // The views come in already found, and the constructor neither sets the root tag nor calls
        // invalidateAll. mDirtyFlags therefore keeps its default 0 until invalidateAll runs or a
        // row change sets a bit.
        super(bindingComponent, root, cancelImageView, cancelLayout, cancelTextView, row1, row2, relativeLayout,
                okLayout, row3, separator, row4, amountLayout, dateLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit above the four row bits (0x1, 0x2, 0x4 and 0x8), so a full
                // invalidation is kept apart from a row change; each row is then invalidated as
                // well.
                mDirtyFlags = 0x10L;
        }
        this.bottomActionView.invalidateAll();
        this.endActionView.invalidateAll();
        this.middleActionView.invalidateAll();
        this.startActionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included row counts as pending here; the rows are checked only after
        // this binding's own flags are found clear.
        if (this.bottomActionView.hasPendingBindings()) {
            return true;
        }
        if (this.endActionView.hasPendingBindings()) {
            return true;
        }
        if (this.middleActionView.hasPendingBindings()) {
            return true;
        }
        if (this.startActionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each row so that LiveData in all four rows observes the same owner as this
        // layout.
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomActionView.setLifecycleOwner(lifecycleOwner);
        this.endActionView.setLifecycleOwner(lifecycleOwner);
        this.middleActionView.setLifecycleOwner(lifecycleOwner);
        this.startActionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 are the four observed rows; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeBinding1((ConstraintBinding) object, fieldId);
            case 1 :
                return onChangeBinding2((ConstraintBinding) object, fieldId);
            case 2 :
                return onChangeBinding3((ConstraintBinding) object, fieldId);
            case 3 :
                return onChangeBinding4((ConstraintBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeBinding1(ConstraintBinding Binding1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a whole-row change on local field 0 arrives with fieldId 0 and sets
                    // bit 0x1. A change with fieldId 5 returns false and leaves the flags
                    // untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinding2(ConstraintBinding Binding2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinding3(ConstraintBinding Binding3, int fieldId) {
        // Same pattern with the third row's bit 0x4; returning true tells the caller that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinding4(ConstraintBinding Binding4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the rows run, so a change raised while they execute
            // sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // Each row's pending bindings run in this fixed order: bottom, end, middle, start.
        executeBindingsOn(this.bottomActionView);
        executeBindingsOn(this.endActionView);
        executeBindingsOn(this.middleActionView);
        executeBindingsOn(this.startActionView);
    }
    // dirty flag
    public long mDirtyFlags;
}

/*
 * Binds a report screen whose only bindable part is the included progress button layout. Its dirty
 * bits mirror that include: a whole-object change in it sets 0x1, and invalidateAll sets 0x2 and
 * cascades into it. executeBindings clears the bits and runs the include's pending work.
 * hasPendingBindings is true while a bit is set or the include still has work.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class ReportHeaderBinding extends ActivityReportBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // 17 is the total number of binding slots, and it must cover the highest index used below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        // The include hangs under slot 1 and takes slot 2, so the views with ids start at slot 3.
        INCLUDES.setIncludes(1, new String[] {"view_button_with_progress"}, new int[] {2}, new int[] {R.layout.view_button_with_progress});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.top_banner, 3);
        VIEWS_WITH_IDS.put(R.id.image_banner_id, 4);
        VIEWS_WITH_IDS.put(R.id.relative_header, 5);
        VIEWS_WITH_IDS.put(R.id.action_bar_space, 6);
        VIEWS_WITH_IDS.put(R.id.activity_title_textview, 7);
        VIEWS_WITH_IDS.put(R.id.backImageView, 8);
        VIEWS_WITH_IDS.put(R.id.reportTrace, 9);
        VIEWS_WITH_IDS.put(R.id.reportShare, 10);
        VIEWS_WITH_IDS.put(R.id.gap, 11);
        VIEWS_WITH_IDS.put(R.id.watermarkView, 12);
        VIEWS_WITH_IDS.put(R.id.contentPanel, 13);
        VIEWS_WITH_IDS.put(R.id.contentPanelBillReport, 14);
        VIEWS_WITH_IDS.put(R.id.contentPanel4Sharing, 15);
        VIEWS_WITH_IDS.put(R.id.optionalLayout, 16);
    }

    /**
     * Bit 0x1 marks a change in the included layout and bit 0x2 a full invalidation.
     */
    public long mDirtyFlags;

    public ReportHeaderBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root, final View top, final ButtonWithProgressBinding includedLayout, final LinearLayout contentPanel, final LinearLayout optionalLayout) {
        super(bindingComponent, root, top, includedLayout, contentPanel, optionalLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        this.buttonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a binding with nothing dirty of its own still
        // reports the include's pending work.
        if (this.buttonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any id and always reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same lifecycle owner, so its observers start and stop with this
        // screen.
        this.buttonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeincludedLayout((ButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeincludedLayout(ButtonWithProgressBinding includedLayout, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the include runs, so a change it reports during its pass is
        // kept for the next one.
        executeBindingsOn(this.buttonBinding);
    }
}

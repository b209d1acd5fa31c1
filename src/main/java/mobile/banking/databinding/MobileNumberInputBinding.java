/*
 * Binding for a mobile number entry layout that has no variables of its own. The constructor maps
 * five slots, registers the included progress-button binding and marks everything dirty.
 * executeBindings then only clears the flags and runs the included button binding. Bit 0x1 comes
 * from a change in the button binding and bit 0x2 from invalidateAll.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.MonitoringEditText;

public final class MobileNumberInputBinding extends MonitoringEditTextBinding {

    /**
     * Slot 0 is the ScrollView root and slot 1 is the ConstraintLayout that includes the button,
     * whose binding is placed in slot 2; slots 3 and 4 are views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{R.layout.view_button_with_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enterMobileNumberTextView, 3);
        sViewsWithIds.put(R.id.mobileNumberEditText, 4);
    }

    /**
     * The start value -1 reads as pending; the constructor's invalidateAll then replaces it with
     * 0x2.
     */
    public long dirtyFlags = -1;

    public MobileNumberInputBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private MobileNumberInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts depend on the slot numbers in the tables above: 2 is the button binding and 4
        // is the edit text.
        super(bindingComponent, view, (ButtonWithProgressBinding) bindings[2], (MonitoringEditText) bindings[4]);

        setContainedBinding(includedLayout);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The included button binding runs on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any earlier bits, which is harmless because executeBindings
            // does the same work for every bit.
            dirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId 0 is the only observed field, the included button binding; only its
                // fieldId 0 raises bit 0x1.
                return onChangeIncludedLayout((ButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLayout(ButtonWithProgressBinding includeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id, although nothing is stored.
        return true;
    }
}

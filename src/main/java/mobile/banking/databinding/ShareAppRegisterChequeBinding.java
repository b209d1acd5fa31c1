/*
 * Binds a share layout holding two copies of the register-digital-cheque details layout, nested as
 * firstSection and lastSection. mDirtyFlags uses bit 0x1 for a change in firstSection, 0x2 for
 * lastSection and 0x4 for invalidateAll, so each source has its own bit. Every lifecycle, pending
 * and execute call is forwarded to both nested bindings, first then last.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShareAppRegisterChequeBinding extends TwoSectionBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 1 includes the details layout at slot 3, slot 2 includes another copy
        // at slot 4, and the two views with ids take slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_details_register_digital_cheque"},
            new int[] {3},
            new int[] {mob.banking.android.R.layout.view_details_register_digital_cheque});
        sIncludes.setIncludes(2, 
            new String[] {"view_details_register_digital_cheque"},
            new int[] {4},
            new int[] {mob.banking.android.R.layout.view_details_register_digital_cheque});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.share_app_name, 5);
        sViewsWithIds.put(mob.banking.android.R.id.share_title, 6);
    }

    public ShareAppRegisterChequeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, AbstractLinearSectionsBinding firstSection, android.widget.LinearLayout middleSection, AbstractLinearSectionsBinding lastSection, android.widget.RelativeLayout twoSectionContainer) {
        super(bindingComponent, root, firstSection
                , middleSection
                , lastSection
                , twoSectionContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two section bits; because this assigns, a first-section
                // change followed by invalidateAll leaves 0x4, not 0x5.
                mDirtyFlags = 0x4L;
        }
        firstSection.invalidateAll();
        lastSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either section having pending work makes the whole binding pending; both are checked
        // outside this lock.
        if (firstSection.hasPendingBindings()) {
            return true;
        }
        if (lastSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstSection.setLifecycleOwner(lifecycleOwner);
        lastSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 routes to the first section and 1 to the last, so the same field id from
        // either section sets a different bit.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstSection((AbstractLinearSectionsBinding) object, fieldId);
            case 1 :
                return onChangeLastSection((AbstractLinearSectionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstSection(AbstractLinearSectionsBinding FirstSection, int fieldId) {
        switch (fieldId) {
            // 0 stands for "all fields" of the included binding
            case 0: {
                synchronized(this) {
                        // Example: a first-section change and then a last-section change give 0x1
                        // | 0x2 = 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLastSection(AbstractLinearSectionsBinding LastSection, int fieldId) {
        switch (fieldId) {
            // 0 stands for "all fields" of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared first; then both sections run, firstSection before
            // lastSection.
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstSection);
        executeBindingsOn(lastSection);
    }
    // dirty flag
    public long mDirtyFlags;
}

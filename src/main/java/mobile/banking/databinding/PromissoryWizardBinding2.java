/*
 * Binds the promissory note wizard level, whose LinearLayout at slot 1 includes the
 * button-with-progress layout as buttonSection. In mDirtyFlags, bit 0x1 marks a change reported by
 * buttonSection and bit 0x2 marks invalidateAll, which also invalidates buttonSection.
 * setLifecycleOwner and executeBindings pass through to buttonSection in the same way, as the
 * level itself has no bound expressions.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PromissoryWizardBinding2 extends LevelNavigationBaseBinding3  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the include sits at slot 2, inside slot 1, and the six views with ids take
        // slots 3 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_button_with_progress"},
            new int[] {2},
            new int[] {mob.banking.android.R.layout.view_button_with_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.background, 3);
        sViewsWithIds.put(mob.banking.android.R.id.promissoryWizard, 4);
        sViewsWithIds.put(mob.banking.android.R.id.promissoryIDTitle, 5);
        sViewsWithIds.put(mob.banking.android.R.id.promissoryIDValue, 6);
        sViewsWithIds.put(mob.banking.android.R.id.issuerNationalIDTitle, 7);
        sViewsWithIds.put(mob.banking.android.R.id.issuerNationalIDValue, 8);
    }

    public PromissoryWizardBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, ButtonWithProgressBinding buttonLayout, android.widget.EditText idInputET, android.widget.EditText issuerNationalIdET, mobile.banking.view.LevelNavigationLayout levelNavigationLayout) {
        super(bindingComponent, root
                , buttonLayout
                , idInputET
                , issuerNationalIdET
                , levelNavigationLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns, so any earlier 0x1 bit is replaced by the full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        buttonSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in buttonSection alone still makes this binding report pending.
        if (buttonSection.hasPendingBindings()) {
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
        // Passing the owner on lets the included binding observe under the same lifecycle.
        buttonSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, buttonSection, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonSection((ButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonSection(ButtonWithProgressBinding ButtonSection, int fieldId) {
        switch (fieldId) {
            // 0 stands for "all fields" of the included binding
            case 0: {
                synchronized(this) {
                        // OR keeps any 0x2 bit already set.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before this call, so a change that buttonSection raises while
        // running sets a new bit.
        executeBindingsOn(buttonSection);
    }
    // dirty flag
    public long mDirtyFlags;
}

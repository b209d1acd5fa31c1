/*
 * Binds a promissory note form with deposit, address and description inputs, a navigation layout,
 * a guarantee button and an included progress-button binding. The static tables lay out 12 view
 * slots. The constructor passes views to the base class, and this class forwards invalidation, the
 * lifecycle owner and rebinding to the included button binding. Bit 0x1 marks a change in that
 * button binding, and 0x2 marks a full invalidation.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import mobile.banking.view.LevelNavigationLayout;

public final class PromissoryWizardBinding extends mobile.banking.databinding.TransferFormBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 slots are the root at 0, the include's parent at 1, the progress button at 2 and
        // the id-mapped views at 3 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Places view_button_with_progress inside the view at slot 1, in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_button_with_progress"},
            new int[] {2},
            new int[] {mob.banking.android.R.layout.view_button_with_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.promissory_wizard, 3);
        sViewsWithIds.put(mob.banking.android.R.id.sourceTitle, 4);
        sViewsWithIds.put(mob.banking.android.R.id.selectDeposit, 5);
        sViewsWithIds.put(mob.banking.android.R.id.addressTitle, 6);
        sViewsWithIds.put(mob.banking.android.R.id.addressValue, 7);
        sViewsWithIds.put(mob.banking.android.R.id.descriptionTitle, 8);
        sViewsWithIds.put(mob.banking.android.R.id.descriptionText, 9);
        sViewsWithIds.put(mob.banking.android.R.id.payment_title, 10);
        sViewsWithIds.put(mob.banking.android.R.id.guarantee_payment_place, 11);
    }

    public PromissoryWizardBinding(DataBindingComponent bindingComponent, View root, EditText selectDeposit,
            ButtonWithProgressBinding progressButtonBinding, EditText addressValue, EditText descriptionText,
            LevelNavigationLayout navigationLayout, Button guaranteeButton) {
        // The views are passed in ready; no mapping, root tag or first invalidation happens here,
        // so mDirtyFlags starts at 0.
        super(bindingComponent, root, selectDeposit, progressButtonBinding, addressValue, descriptionText,
                navigationLayout, guaranteeButton);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included button binding as well, so it also rebinds.
        this.buttonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding stays pending while the included button has work, even when this class's
        // own flags are clear.
        if (this.buttonBinding.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included button the same owner, so its LiveData follows this screen's
        // lifecycle.
        this.buttonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressButtonBinding((ButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeProgressButtonBinding(ButtonWithProgressBinding ProgressButtonBinding, int fieldId) {
        // Example: a whole-binding change (fieldId 0) sets 0x1 and returns true; any other fieldId
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the button binding's pending work after this class's flags have been cleared.
        executeBindingsOn(this.buttonBinding);
    }
    // dirty flag
    public long mDirtyFlags;
}

/*
 * Binds a cheque accept screen that nests two included layouts, the cheque accept view and a
 * button-with-progress footer, and keeps their binding state in step with its own. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both children, so the
 * outer binding counts as pending while either child is. A change reported by a child arrives
 * through onFieldChange as local field 0 or 1 and sets the matching dirty bit; executeBindings
 * then clears the bits and runs each child's bindings.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ChequeAcceptBinding extends PasswordEntryBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes; 
    public static final android.util.SparseIntArray sViewsWithIds; 
    static
    {
        // Twelve slots, 0 to 11: the view in slot 1 includes the two layouts placed in slots 2 and
        // 3, and the eight ids listed below fill slots 4 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_cheque_accept", "view_button_with_progress"},
            new int[] {2, 3}, 
            new int[] { mob.banking.android.R.layout.view_cheque_accept,
                mob.banking.android.R.layout.view_button_with_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.informationSeparator, 4);
        sViewsWithIds.put(mob.banking.android.R.id.chequeStatusTitle, 5);
        sViewsWithIds.put(mob.banking.android.R.id.radioGroupAccept, 6);
        sViewsWithIds.put(mob.banking.android.R.id.radioButtonReject, 7);
        sViewsWithIds.put(mob.banking.android.R.id.radioButtonAccept, 8);
        sViewsWithIds.put(mob.banking.android.R.id.chequeStatusSeparator, 9);
        sViewsWithIds.put(mob.banking.android.R.id.descriptionTitle, 10);
        sViewsWithIds.put(mob.banking.android.R.id.editTextDescription, 11);
    }
    public long dirtyFlags ;
    public ChequeAcceptBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, android.widget.EditText amount, mobile.banking.databinding.ChequeAcceptViewBinding amountInput, android.widget.RadioButton description, mobile.banking.databinding.ButtonWithProgressBinding footerBinding) {
        super(bindingComponent, root, amount, amountInput, description, footerBinding);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh of this binding only; the two children are
                // invalidated separately right after, so their own flags are set too.
                dirtyFlags = 0x4L;
        }
        amountInput.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a pending change in either included layout
        // still makes the whole screen report pending work.
        if (amountInput.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the cheque accept view and 1 is the footer; any other id falls through
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAmountInput((mobile.banking.databinding.ChequeAcceptViewBinding) object, fieldId);
            case 1 :
                return onChangeFooterBinding((mobile.banking.databinding.ButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAmountInput(mobile.banking.databinding.ChequeAcceptViewBinding AmountInput, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from the child marks it dirty here; notifications for any other
            // property id return false and are ignored.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFooterBinding(mobile.banking.databinding.ButtonWithProgressBinding FooterBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner so any lifecycle-aware observation inside the included
        // layouts follows this screen's lifecycle.
        amountInput.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // This class binds no views itself, so clearing its own flags and then running each
        // child's pending bindings completes the whole pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(amountInput);
        androidx.databinding.ViewDataBinding.executeBindingsOn(footerBinding);
    }
    /* flag mapping
        flag 0 (0x1L): amountInput
        flag 1 (0x2L): footerBinding
        flag 2 (0x4L): null
    flag mapping end*/
}

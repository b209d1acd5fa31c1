/*
 * Inflates the digital cheque id inquiry screen into typed view references. The public constructor
 * lets mapBindings fill a 17-slot array from the static tables. The private one casts the slots
 * into superclass fields, registers the included button-with-progress layout as buttonSection,
 * tags the root and calls invalidateAll. In mDirtyFlags, bit 0x1 marks a change inside
 * buttonSection and bit 0x2 a full invalidation, and the field starts with every bit set.
 * executeBindings clears the bits and runs buttonSection's pending bindings.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DigitalChequeIdInquiryBinding extends BelnotixFormLayoutBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 must equal the count given to mapBindings; slot 1, the LinearLayout, includes
        // view_button_with_progress at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"view_button_with_progress"},
            new int[] {2},
            new int[] {mob.banking.android.R.layout.view_button_with_progress});
        // Slots 3 to 16 must line up with the casts in the private constructor; for example, slot
        // 9 is editTextIdCode, cast to CustomAutoCompleteTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.layoutTopInfo, 3);
        sViewsWithIds.put(mob.banking.android.R.id.digitalChequeIssueWizard, 4);
        sViewsWithIds.put(mob.banking.android.R.id.identificationCode_Type_title, 5);
        sViewsWithIds.put(mob.banking.android.R.id.buttonIdTypeName, 6);
        sViewsWithIds.put(mob.banking.android.R.id.layoutIdCode, 7);
        sViewsWithIds.put(mob.banking.android.R.id.textIdCodeTitle, 8);
        sViewsWithIds.put(mob.banking.android.R.id.editTextIdCode, 9);
        sViewsWithIds.put(mob.banking.android.R.id.inquiryButton, 10);
        sViewsWithIds.put(mob.banking.android.R.id.inquiryProgress, 11);
        sViewsWithIds.put(mob.banking.android.R.id.layoutName, 12);
        sViewsWithIds.put(mob.banking.android.R.id.layoutShahabId, 13);
        sViewsWithIds.put(mob.banking.android.R.id.layoutAdd, 14);
        sViewsWithIds.put(mob.banking.android.R.id.textViewListTitle, 15);
        sViewsWithIds.put(mob.banking.android.R.id.recyclerViewItems, 16);
    }

    public DigitalChequeIdInquiryBinding(@NonNull View root, @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DigitalChequeIdInquiryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; slots 3, 4, 5, 7 and 15
        // are mapped but not kept.
        super(bindingComponent, root
                , (ButtonWithProgressBinding) bindings[2]
                , (android.widget.Button) bindings[6]
                , (mobile.banking.view.CustomAutoCompleteTextView) bindings[9]
                , (android.widget.Button) bindings[10]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[1]
                , (mobile.banking.view.InputRowComponent) bindings[12]
                , (mobile.banking.view.InputRowComponent) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[8]);
        // Registering the nested binding lets its changes reach onFieldChange, where local field 0
        // handles them.
        setContainedBinding(this.buttonSection);
        // Clearing these tags removes the layout markers once mapping is done; setRootTag then
        // stores this binding on the root view.
        this.secondLayout.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // The nested binding has its own lock, so it is checked outside this one.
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
        buttonSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                        // OR keeps a 0x2 bit set earlier by invalidateAll.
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
        // The flags are cleared before this call, so a change raised while the nested binding runs
        // sets a fresh bit for the next pass.
        executeBindingsOn(buttonSection);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

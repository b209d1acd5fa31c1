/*
 * Binds the PIN change form, whose root includes the CVV2 card layout as the nested binding
 * section, and tracks rebind needs in the bitmask mDirtyFlags. Bit 0x1 is set when the nested
 * binding reports a change through onFieldChange. Bit 0x2 is set by invalidateAll, which also
 * invalidates the nested binding and asks for a rebind. executeBindings clears every bit and then
 * runs the nested binding's pending work, since this layout has no expressions of its own.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CardPinChangeBinding extends InputRowsBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root at slot 0 includes view_card_cvv2, whose binding goes in
        // slot 1, and the three views with ids below take slots 2 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_card_cvv2"},
            new int[] {1},
            new int[] {mob.banking.android.R.layout.view_card_cvv2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.layout_current_first_pin, 2);
        sViewsWithIds.put(mob.banking.android.R.id.layout_new_first_pin, 3);
        sViewsWithIds.put(mob.banking.android.R.id.layout_repeat_new_first_pin, 4);
    }

    public CardPinChangeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, mobile.banking.view.InputRowComponent currentPin, SingleLayoutBinding cvv2ToCardSection, mobile.banking.view.InputRowComponent newPin, mobile.banking.view.InputRowComponent verifyPin) {
        super(bindingComponent, root
                , currentPin
                , cvv2ToCardSection
                , newPin
                , verifyPin);
    }

    @Override
    public final void invalidateAll() {
        // This assigns rather than ORs, so any 0x1 bit is replaced by the full-invalidation bit.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        section.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding keeps its own flags, so a change made only inside the CVV2 section
        // still counts as pending here.
        if (section.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, as no field here takes the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        section.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the CVV2 section, is observed; any other id returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSection((SingleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSection(SingleLayoutBinding Section, int fieldId) {
        switch (fieldId) {
            // 0 stands for "all fields" of the included binding
            case 0: {
                synchronized(this) {
                        // OR keeps a 0x2 bit already set by invalidateAll.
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
        executeBindingsOn(section);
    }
    // dirty flag
    public long mDirtyFlags;
}

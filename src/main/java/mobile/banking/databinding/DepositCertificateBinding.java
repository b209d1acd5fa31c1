/*
 * Binds a deposit-certificate layout whose only data-bound part is an included
 * button-with-progress layout. The public constructor maps the root's view tree into a 14-slot
 * array, hands the slots to ChequeActionsBinding, and links the included binding. Afterwards
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to that
 * child, so the child's state drives all rebinding and this class writes no views itself.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.RelativeLayoutWithLogo;
import mobile.banking.view.TextRowComponent;

public final class DepositCertificateBinding extends ChequeActionsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;

    static {
        // Slot 1 is the container that includes view_button_with_progress, whose binding lands in
        // slot 2. Plain views fill slots 3 to 13 and slot 0 is the root, 14 in all.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(1,
                new String[] {"view_button_with_progress"},
                new int[] {2},
                new int[] {R.layout.view_button_with_progress});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.chooseDepositLL, 3);
        viewIdToIndex.put(R.id.digital_certificate_amount, 4);
        viewIdToIndex.put(R.id.line, 5);
        viewIdToIndex.put(R.id.selectDeposit, 6);
        viewIdToIndex.put(R.id.buttonContinue, 7);
        viewIdToIndex.put(R.id.paymentConfirmLL, 8);
        viewIdToIndex.put(R.id.layoutIssueDate, 9);
        viewIdToIndex.put(R.id.layoutNationalCode, 10);
        viewIdToIndex.put(R.id.layoutAmount, 11);
        viewIdToIndex.put(R.id.layoutFullName, 12);
        viewIdToIndex.put(R.id.CorrectButton, 13);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll replaces the value with 2.
     */
    public long dirtyFlags = -1L;

    public DepositCertificateBinding(@NonNull final View root,
            @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private DepositCertificateBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The casts must follow the index tables above. For example, slot 13 is R.id.CorrectButton
        // and slot 7 is R.id.buttonContinue, so changing a table without the casts hands
        // ChequeActionsBinding the wrong views or throws ClassCastException.
        super(
                bindingComponent,
                root,
                (Button) bindings[13],
                (Button) bindings[7],
                (LinearLayout) bindings[3],
                (ButtonWithProgressBinding) bindings[2],
                (LinearLayout) bindings[1],
                (TextRowComponent) bindings[4],
                (TextRowComponent) bindings[11],
                (TextRowComponent) bindings[12],
                (TextRowComponent) bindings[9],
                (TextRowComponent) bindings[10],
                (LinearLayout) bindings[8],
                (Button) bindings[6]);
        // Links the included binding to this one as its container before the first invalidateAll
        // runs.
        setContainedBinding(buttonWithProgress);
        // The tags used while mapping views are cleared once the views sit in their fields.
        secondContainer.setTag(null);
        ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The child is invalidated too, because executeBindings does nothing but run the child's
        // bindings.
        buttonWithProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button also counts as pending for this binding.
        if (buttonWithProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and value, stores nothing, and returns true.
     */
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonWithProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonWithProgress((ButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonWithProgress(ButtonWithProgressBinding buttonWithProgressBinding, int fieldId) {
        // Only a whole-object change of the child (BR._all) sets bit 0x1. Any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the bits, then runs the child's bindings. There are no view writes of this
        // class's own.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(buttonWithProgress);
    }
    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        return mapBindings(bindingComponent, root, 14, includedLayouts, viewIdToIndex);
    }
  /* flag mapping
        flag 0 (0x1L): buttonWithProgress
        flag 1 (0x2L): null
      flag mapping end*/
}

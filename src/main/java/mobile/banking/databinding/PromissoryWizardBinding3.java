/*
 * Concrete binding for a promissory wizard step with an amount field, a deposit selector, a date
 * field with a clear button, a description and an included button-with-progress. The public
 * constructor calls mapBindings to walk the view tree once and fill a 16-slot array. The private
 * constructor hands typed entries from that array to the superclass, then registers the include,
 * tags the root and invalidates everything. Refreshes keep a local dirty word beside the include's
 * own state and act on both.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.AmountLayout;
import mobile.banking.view.LevelNavigationLayout;

public final class PromissoryWizardBinding3 extends AbstractLevelAmountBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 16, the same count later passed to mapBindings, whose array the private
        // constructor indexes up to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
                1,
                new String[]{"view_button_with_progress"},
                new int[]{2},
                new int[]{R.layout.view_button_with_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.promissory_wizard, 4);
        sViewsWithIds.put(R.id.transfer_amount_title, 5);
        sViewsWithIds.put(R.id.promissory_amount, 6);
        sViewsWithIds.put(R.id.sourceTitle, 7);
        sViewsWithIds.put(R.id.selectDeposit, 8);
        sViewsWithIds.put(R.id.date_title, 9);
        sViewsWithIds.put(R.id.date_layout, 10);
        sViewsWithIds.put(R.id.date_chosen_tv, 11);
        sViewsWithIds.put(R.id.clear_date, 12);
        sViewsWithIds.put(R.id.due_date_hint, 13);
        sViewsWithIds.put(R.id.descriptionTitle, 14);
        sViewsWithIds.put(R.id.descriptionText, 15);
    }

    /**
     * Starts at -1 (all bits set), but the constructor ends with invalidateAll, which overwrites
     * it with 2.
     */
    public long dirtyFlags = -1L;

    public PromissoryWizardBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Example: sViewsWithIds puts clear_date at slot 12 and descriptionText at slot 15, the
        // same indices the private constructor reads below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    // The bindings array holds the views found by mapBindings, indexed as in sIncludes and sViewsWithIds.
    private PromissoryWizardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                     Object[] bindings) {
        // Each cast must match the view type at that slot in the layout; a mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, (ImageView) bindings[12], (EditText) bindings[11], (EditText) bindings[15],
                (ButtonWithProgressBinding) bindings[2], (AmountLayout) bindings[6],
                (LevelNavigationLayout) bindings[4], (EditText) bindings[8]);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Makes the included button binding report to this binding as its container.
        setContainedBinding(this.buttonWithProgress);
        // Stores this binding as the root view's tag, which is how the binding is later found from
        // its view.
        setRootTag(root);
        // Sets dirtyFlags to 2 and dirties the include, so a rebind is scheduled for both.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.buttonWithProgress);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The include can still be dirty after the local flags are cleared.
        if (this.buttonWithProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        this.buttonWithProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.buttonWithProgress.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private boolean onChangeButtonWithProgress1(ButtonWithProgressBinding buttonWithProgress1, int fieldId) {
        // 0 is the id that stands for all fields
        if (fieldId == 0) {
            synchronized (this) {
                // Only bit 0x1 is added, so the 0x2 bit from invalidateAll stays set. Returning
                // true asks the base class to rebind.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeButtonWithProgress1((ButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }
}

/*
 * Binds the deposit selection page on top of ActionButtonsBinding, with an included
 * button-with-progress layout, and re-exposes the inherited secondButton as checkBookCountText.
 * Invalidation, pending checks, the lifecycle owner and execution are forwarded to the included
 * button binding. A whole-object change in that binding sets bit 1 of dirtyFlags.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class SelectDepositPageBinding extends ActionButtonsBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags;

    /** The check-book page count chooser (secondButton, select_page_count) under the name DigitalChequeRegisterClickListener2 reads. */
    public final Button checkBookCountText;

    static {
        // Six slots: the root at 0, the layout at 1 that holds the include at 2, and
        // selectDeposit, select_page_count and loading_try_layout at 3, 4 and 5.
        INCLUDES = new IncludedLayouts(6);
        // view_button_with_progress is included inside slot 1, and its binding sits in slot 2.
        INCLUDES.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{R.layout.view_button_with_progress});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.selectDeposit, 3);
        viewIdToIndex.put(R.id.select_page_count, 4);
        viewIdToIndex.put(R.id.loading_try_layout, 5);
    }

    public SelectDepositPageBinding(DataBindingComponent component, View rootView, ButtonWithProgressBinding buttonWithProgress, LinearLayout constraintLayout, Button registerRequestButton, Button withdrawRequestButton) {
        super(component, rootView, buttonWithProgress, constraintLayout, registerRequestButton, withdrawRequestButton);
        // Read after super returns, so it holds the secondButton value the superclass has already
        // set.
        this.checkBookCountText = secondButton;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 marks a full invalidation and stays distinct from bit 1, which the included button
            // sets.
            dirtyFlags = 2;
        }
        // The included button is invalidated too, so one call refreshes both levels.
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
        // Pending work in the nested button makes this page report pending even when its own flag
        // is 0.
        if (buttonWithProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The button binding observes the same lifecycle owner as the page.
        buttonWithProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included button; any other id reports no change.
                return onChangeButtonWithProgress((ButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeButtonWithProgress(ButtonWithProgressBinding buttonWithProgress, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 1. Property-specific changes return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The button's pending bindings run right after the page clears its flags, in the same
        // pass.
        executeBindingsOn(buttonWithProgress);
    }
}

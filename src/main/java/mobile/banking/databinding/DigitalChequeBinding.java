/*
 * Concrete binding for a digital cheque screen with an included button-with-progress layout and
 * otherwise only plain views found by id. Refresh state lives in two places: the local dirtyFlags
 * word and the included binding's own pending state. Each lifecycle method forwards to the include
 * so both stay in step. invalidateAll dirties both before requesting a rebind, executeBindings
 * clears the local flags and then runs the include, and hasPendingBindings returns true while
 * either side still has work.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.StatusTextView;

public final class DigitalChequeBinding extends AbstractLoadingRetryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots, one more than the highest index used below (10).
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares that the view at slot 1 includes view_button_with_progress, whose binding lands
        // in slot 2.
        sIncludes.setIncludes(
                1,
                new String[]{"view_button_with_progress"},
                new int[]{2},
                new int[]{R.layout.view_button_with_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.digital_cheque_state_title, 4);
        sViewsWithIds.put(R.id.digital_cheque_state_tv, 5);
        sViewsWithIds.put(R.id.digital_cheque_description, 6);
        sViewsWithIds.put(R.id.update_or_disable_layout, 7);
        sViewsWithIds.put(R.id.update_user_profile, 8);
        sViewsWithIds.put(R.id.deactivation_user_profile, 9);
        sViewsWithIds.put(R.id.digital_cheque_loading, 10);
    }

    /**
     * Bit 0x1 records a change reported by the included binding and bit 0x2 is set by
     * invalidateAll; 0 means no local work is pending.
     */
    public long dirtyFlags;

    public DigitalChequeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                ButtonWithProgressBinding retryError,
                                RelativeLayout relativeLayout,
                                Button button,
                                TextView textView,
                                LoadingTryAgainView loadingTryAgainView,
                                StatusTextView statusTextView,
                                LinearLayout linearLayout,
                                Button button1) {
        super(bindingComponent, root, retryError, relativeLayout, button, textView,
                loadingTryAgainView, statusTextView, linearLayout, button1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs after the flags are cleared, so the include's pending bindings are applied in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.progressInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The local flags can be 0 while the included binding still has work, for example right
        // after its own invalidateAll.
        if (this.progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Example: after this call dirtyFlags is 2 and the include is dirty too, so
        // hasPendingBindings returns true until executeBindings has handled both.
        this.progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.progressInclude.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private boolean onChangeProgressInclude1(ButtonWithProgressBinding progressInclude1, int fieldId) {
        // 0 is the id that stands for all fields
        if (fieldId == 0) {
            // Merged with |= so that a 0x2 bit set by invalidateAll survives. Returning true tells
            // the base class that a rebind is needed.
            synchronized (this) {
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
                return onChangeProgressInclude1((ButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }
}

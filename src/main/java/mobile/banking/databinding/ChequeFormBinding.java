/*
 * Binds the cheque entry form. The public constructor walks the view tree once with mapBindings,
 * and the private one casts the found views into the ResponsiveRowsFormBinding fields, registers
 * the included button-with-progress binding and requests the first bind. After that, invalidation,
 * pending checks, the lifecycle owner and execution are forwarded to the nested button binding. A
 * whole-object change in that binding sets bit 1 of dirtyFlags.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.RelativeLayoutWithLogo;
import mobile.banking.view.ResponsiveTextRowComponent;

public final class ChequeFormBinding extends ResponsiveRowsFormBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIdToIndex;

    /**
     * Starts at -1 with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows the value to 2.
     */
    public long dirtyFlags = -1;

    static {
        // Eleven slots: the root at 0, the wrapper LinearLayout at 1, the included button at 2,
        // and the six form rows and the cancel button at 3 to 10.
        INCLUDES = new IncludedLayouts(11);
        // The view in slot 1 includes view_button_with_progress, and its binding is placed in slot
        // 2.
        INCLUDES.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{R.layout.view_button_with_progress});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.container_layout, 3);
        viewIdToIndex.put(R.id.deposit_number_field, 4);
        viewIdToIndex.put(R.id.belnotix_id_field, 5);
        viewIdToIndex.put(R.id.serial_number_field, 6);
        viewIdToIndex.put(R.id.series_number_field, 7);
        viewIdToIndex.put(R.id.cheque_type_field, 8);
        viewIdToIndex.put(R.id.cheque_media_field, 9);
        viewIdToIndex.put(R.id.cancel_button, 10);
    }

    public ChequeFormBinding(View rootView, DataBindingComponent component) {
        // The count 11 matches the IncludedLayouts size and covers slots 0 to 10.
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 11, INCLUDES, viewIdToIndex));
    }

    // Receives the views and included bindings found under the root, indexed as in viewIdToIndex
    private ChequeFormBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        // The casts follow viewIdToIndex. Slot 10 (cancel_button) is passed first as a Button,
        // then slots 9 and 8 (media and type rows), 4 (deposit number), the included binding at 2,
        // and finally 5, 6 and 7. A view of the wrong type in any slot throws ClassCastException.
        super(component, rootView, (Button) bindings[10], (ResponsiveTextRowComponent) bindings[9], (ResponsiveTextRowComponent) bindings[8], (ResponsiveTextRowComponent) bindings[4], (ButtonWithProgressBinding) bindings[2], (ResponsiveTextRowComponent) bindings[5], (ResponsiveTextRowComponent) bindings[6], (ResponsiveTextRowComponent) bindings[7]);
        ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Marks the included button binding as contained by this one, so its rebinds are driven
        // through this parent.
        setContainedBinding(buttonWithProgress);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(rootView);
        // Narrows the flags from -1 to 2, invalidates the nested button and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit, and bit 1 is left for changes reported by the button
            // binding.
            dirtyFlags = 2;
        }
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
        // A pending bind in the nested button keeps this binding pending too.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeButtonWithProgress((ButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included button must share the owner so its observers follow the same lifecycle.
        buttonWithProgress.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeButtonWithProgress(ButtonWithProgressBinding buttonWithProgress, int fieldId) {
        // Only the whole-object change (fieldId 0) sets bit 1; other field ids return false.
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
        // Executes the nested button's pending bindings right after this binding's flags are
        // cleared.
        executeBindingsOn(buttonWithProgress);
    }
}

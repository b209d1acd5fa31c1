/*
 * Binds a view model's belnotix id into an input row and passes a click callback to that row as
 * its text listener, while keeping two included layouts, a header and a progress button, in step.
 * Setters and child-change handlers only set bits in dirtyFlags under the object lock and request
 * a rebind. executeBindings later takes and clears those bits, writes just the views they call
 * for, then runs both included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * reach the two includes as well as this binding.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import crypto.aes.DecimalValueFormatter;

import mob.banking.android.R;

import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.BelnotixLansaNexViewModel;

public final class BelnotixLansaNexBinding2 extends BelnotixLansaNexBinding {

    public static final  ViewDataBinding.IncludedLayouts includedLayouts;
    public static final  SparseIntArray viewIndices;
    /**
     * Pending-change bits: 1 progress-button include changed, 2 header include changed, 4 view
     * model set, 8 full rebind from invalidateAll. Read and written only inside synchronized
     * blocks.
     */
    public long dirtyFlags;
    public DecimalValueFormatter inquiryData;
    /**
     * Given to the input row only on a full rebind (bit 8), so assigning it later has no effect
     * until invalidateAll runs.
     */
    public callback.ClickCallback clickCallback;

    public BelnotixLansaNexBinding2(DataBindingComponent component, View root,
                                      Button buttonBankName,
                                      ButtonWithProgressBinding includeButton,
                                      View belnotixIcon,
                                      InputRowComponent inputRow,
                                      HeaderWithBackBinding headerInclude) {

        super(component, root, buttonBankName, includeButton, belnotixIcon, inputRow, headerInclude);
    }

    static {
        // Nine binding slots; the root (slot 0) includes the header as slot 5, and view 2 includes
        // the progress button as slot 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(2, new String[] {"view_button_with_progress"}, new int[] {6}, new int[] {R.layout.view_button_with_progress});
        includedLayouts.setIncludes(0, new String[] {"view_header_with_back"}, new int[] {5}, new int[] {R.layout.view_header_with_back});
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.root_layout, 7);
        viewIndices.put(R.id.inquiry_cheque_cta, 4);
        viewIndices.put(R.id.buttonBankName, 8);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the progress-button include and 1 the header; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeButton((ButtonWithProgressBinding) object, fieldId);
            case 1:
                return onChangeHeaderInclude((HeaderWithBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeButton(final ButtonWithProgressBinding includeButton, final int fieldId) {
        // Only field id 0 marks the include dirty; other ids return false, so nothing is rebound.
        if (fieldId != 0) return false;
        else {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        }
        return true;
    }

    private boolean onChangeHeaderInclude(final HeaderWithBackBinding headerInclude, final int fieldId) {
        if (fieldId != 0) return false;
        else {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable BelnotixLansaNexViewModel viewModel) {
        // Bit 4 makes the next pass rewrite the input text; the id given to notifyPropertyChanged
        // is the same 6 that setVariable routes here.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Unknown ids return false, so the caller knows the value was not taken.
        if (6 == variableId) {
            setViewModel((BelnotixLansaNexViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String belnotixId = null;
        // Copying and clearing the flags in one locked step keeps changes flagged while views are
        // being written pending for the next pass instead of lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BelnotixLansaNexViewModel viewModel = this.viewModel;

        // Mask 12 is bits 4 and 8, so a new view model or a full rebind writes the belnotix id; child
        // changes alone (bits 1 and 2) do not.
        if ((dirtyFlags & 12) != 0) {
            if (viewModel != null) {
                // When the view model is null, belnotixId stays null and the input is given null
                // text.
                belnotixId = viewModel.inquiryModel.getBelnotixId();
            }
        }
        if ((dirtyFlags & 12) != 0) {
            InputRowComponent.setInputText(this.inputRow, belnotixId);
        }
        // Example: setViewModel alone leaves flags at 4, so 4 & 8 is 0 and the listener is not
        // rebound; after invalidateAll the flags are 8, and both the text and the listener are
        // written.
        if ((dirtyFlags & 8) != 0) {
            InputRowComponent.bindTextListener(this.inputRow, this.clickCallback);
        }
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.includeButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing drops bits 1 and 2, which does no harm because both
            // includes are invalidated next and bit 8 already covers the text through mask 12.
            this.dirtyFlags = 8;
        }
        this.headerInclude.invalidateAll();
        this.includeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (headerInclude.hasPendingBindings()) return true;
        return includeButton.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.includeButton.setLifecycleOwner(lifecycleOwner);
    }

}

/*
 * Binding for two input rows that show a view model's name and shahabId and attach two adapters as
 * text listeners. Setting the view model marks bit 0x1 and refreshes the row texts. A full refresh
 * (0x2) refreshes the texts and also attaches the two text listeners. Variable id 6 is the only
 * one setVariable accepts.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.support.suspend.ViewModelAction;
import app.banking.model.ProxyAdapter;

import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.BelnotixChequeParentViewModel;

public final class ViewBelnotixReceiversFieldsBinding extends BelnotixChequeBinding {

    /**
     * Read only on a full refresh, so an adapter assigned here takes effect after the next
     * invalidateAll.
     */
    public ViewModelAction titleAdapter;
    public ProxyAdapter valueAdapter;
    public long mDirtyFlags;

    public ViewBelnotixReceiversFieldsBinding(
            DataBindingComponent bindingComponent,
            View root,
            InputRowComponent firstRow,
            InputRowComponent secondRow) {
        super(bindingComponent, root, firstRow, secondRow);

    }

    @Override
    public final void bindViewModel(BelnotixChequeParentViewModel viewModel) {
        // Stored before the flag is set, so the rebind reads the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 6 is the id of the viewModel variable
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String firstRowText = null;
        String secondRowText = null;
        BelnotixChequeParentViewModel viewModel = this.mViewModel;

        // Mask 0x3 covers both a new view model and a full refresh; a null model leaves both texts
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.name
                firstRowText = viewModel.name;
                // read viewModel.shahabId
                secondRowText = viewModel.shahabId;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            InputRowComponent.setInputText(this.firstRow, firstRowText);
            InputRowComponent.setInputText(this.secondRow, secondRowText);
        }
        // Listeners are attached only on a full refresh. For example, after bindViewModel alone
        // the flags are 0x1, so the texts update but the listeners stay as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            InputRowComponent.bindTextListener(this.firstRow, titleAdapter);
            InputRowComponent.bindTextListener(this.secondRow, valueAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // viewModel variable
            case 6: {
                // The cast throws ClassCastException if the value is not a
                // BelnotixChequeParentViewModel.
                bindViewModel((BelnotixChequeParentViewModel) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }

}

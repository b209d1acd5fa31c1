/*
 * Fills a summary row from a view model: account number as the title, description and deposit type
 * joined by a colon as the value, branch code as the status, and the model's title as the
 * subtitle. setVariable accepts only variable id 6, stores the model and requests a rebind;
 * executeBindings then reads the model fields once and pushes them into the four text views,
 * hiding the subtitle when the title is blank. The model is not observed, so later changes inside
 * it appear only after another setVariable or invalidateAll.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import mobile.banking.util.AppHelper;

public final class DeleteItemBinding extends SummaryTextBinding {
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static
    {
        // Two view ids of the delete layout, recorded under slots 5 and 6.
        VIEW_ID_INDEX.put(mob.banking.android.R.id.layoutDelete, 5);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.imageViewDelete, 6);
    }
    public long dirtyFlags ;
    public DeleteItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, android.widget.LinearLayout footer, android.widget.TextView title, android.widget.TextView value, android.widget.TextView prefix, android.widget.TextView suffix) {
        super(bindingComponent, root, footer, title, value, prefix, suffix);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and 0x1 a newly set view model; executeBindings
                // does its work when either is set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Any id other than 6 is rejected with false, so the caller can tell that the variable
            // does not belong to this layout.
            case 6 : {
                this.viewModel = (mobile.banking.viewmodel.InquiryBailViewModelBase) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(6);
                super.requestRebind();
                break;
            }
            default : {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidApphelperIsBlankViewDataTitle = false;
        java.lang.String viewDataTitle = null;
        java.lang.String viewDataDesc = null;
        int viewDataTitleVisibility = 0;
        java.lang.String viewDataAccountNum = null;
        java.lang.String viewDataBranchCode = null;
        mobile.banking.viewmodel.DepositFormState viewData = viewModel;

        // When the model is null every string stays null, so the text views are cleared rather
        // than left showing earlier values.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewData != null) {
                // read viewData.title
                viewDataTitle = viewData.title;
                // read viewData.accountNumber
                viewDataAccountNum = viewData.accountNumber;
                // read viewData.description + ":" + viewData.depositType
                viewDataDesc = viewData.description + ":" + viewData.depositType;
                // read viewData.branchCode
                viewDataBranchCode = viewData.branchCode;
            }


                // read AppHelper.isBlank(viewData.title)
                androidApphelperIsBlankViewDataTitle = AppHelper.isBlank(viewDataTitle);
            // Bits 0x8 and 0x4 record which side of the blank-title choice was taken; they go only
            // into the local copy, which is dropped at the end of the method.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidApphelperIsBlankViewDataTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read AppHelper.isBlank(viewData.title) ? View.INVISIBLE : View.VISIBLE
                viewDataTitleVisibility = ((androidApphelperIsBlankViewDataTitle) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: description "A" and deposit type "B" give the value "A:B"; a null part is
        // printed as the word null, so a missing type gives "A:null".
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewDataBranchCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewDataAccountNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewDataDesc);
            // INVISIBLE rather than GONE is used for a blank title, so the subtitle keeps its
            // space in the layout and the row does not shift.
            this.subtitleText.setVisibility(viewDataTitleVisibility);
        }
    }
}

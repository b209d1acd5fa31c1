/*
 * Binds a receiver preview row from a TransferViewModelAlt. setVariable with id 6 stores the model
 * and sets bit 1. invalidateAll sets bit 2, which also attaches the inverse text listeners.
 * executeBindings copies five model fields into the row's text views and hides the whole row when
 * the description is blank. No observable is registered, so onFieldChange marks nothing, and
 * changes inside the model show only after another setVariable or invalidateAll.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mob.banking.android.R;

import mobile.banking.util.AppHelper;
import mobile.banking.viewmodel.TransferViewModelAlt;

public final class LayoutBelnotixPreviewReceiverRowBinding extends ChequeDetailBinding {

    /**
     * These views sit at slots 7 to 10 of the mapping array and receive no bound values here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Inverse listeners for the five text views; executeBindings attaches them only on a full
     * invalidation.
     */
    public InverseBindingListener textViewAmountandroidTextAttrChanged;
    public InverseBindingListener textViewDateandroidTextAttrChanged;
    public InverseBindingListener textViewDescriptionandroidTextAttrChanged;
    public InverseBindingListener textViewSubtitleandroidTextAttrChanged;
    public InverseBindingListener textViewTitleandroidTextAttrChanged;
    /**
     * Starts at 0, with no dirty bits, because the constructor never calls invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.viewSeparator, 7);
        sViewsWithIds.put(R.id.textViewTypeTitle, 8);
        sViewsWithIds.put(R.id.textViewNameTitle, 9);
        sViewsWithIds.put(R.id.textViewShahabIdTitle, 10);
    }

    @Override
    public final void executeBindings() {
        long j;
        String dateDesc;
        String account;
        String title;
        String time;
        String desc;
        // 0 is View.VISIBLE, so the row stays visible unless the blank check below changes it.
        int processVisibility = 0;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TransferViewModelAlt transferViewModelAlt = this.viewModel;
        // Mask 3 covers bit 1 (setVariable) and bit 2 (invalidateAll); if neither is set, every
        // value stays null and no view is touched.
        if ((j & 3L) != 0L) {
            if (transferViewModelAlt != null) {
                dateDesc = transferViewModelAlt.branchCode;
            } else {
                dateDesc = null;
            }
            if (transferViewModelAlt != null) {
                account = transferViewModelAlt.accountNumber;
            } else {
                account = null;
            }
            if (transferViewModelAlt != null) {
                title = transferViewModelAlt.title;
            } else {
                title = null;
            }
            if (transferViewModelAlt != null) {
                time = transferViewModelAlt.depositType;
            } else {
                time = null;
            }
            if (transferViewModelAlt != null) {
                desc = transferViewModelAlt.description;
            } else {
                desc = null;
            }
            // The description decides both whether the row is visible and the text of
            // descriptionText.
            boolean isBlank = AppHelper.isBlank(desc);
            if ((j & 3L) != 0L) {
                if (isBlank) {
                    j |= 8L;
                } else {
                    j |= 4L;
                }
            }
            // When isBlank reports true, the root is set to GONE, which hides all five texts
            // together.
            if (isBlank) {
                processVisibility = View.GONE;
            }
        } else {
            dateDesc = null;
            account = null;
            title = null;
            time = null;
            desc = null;
        }
        if ((j & 3L) != 0L) {
            // The view-to-field mapping is: titleText gets accountNumber, dateText gets
            // depositType, amountText gets title, statusText gets branchCode and descriptionText
            // gets description.
            getRoot().setVisibility(processVisibility);
            TextViewBindingAdapter.setText(this.titleText, account);
            TextViewBindingAdapter.setText(this.dateText, time);
            TextViewBindingAdapter.setText(this.amountText, title);
            TextViewBindingAdapter.setText(this.statusText, dateDesc);
            TextViewBindingAdapter.setText(this.descriptionText, desc);
        }
        // Bit 2 is set only by invalidateAll. A plain setVariable (j=1) gives 2&1=0, so no
        // listeners are attached on that pass.
        if ((2L & j) != 0L) {
            // With null before-change and on-change arguments, only the inverse listener is
            // registered, and it is called after the text changes.
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, this.textViewAmountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.dateText, null, null, null, this.textViewDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.amountText, null, null, null, this.textViewDescriptionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.statusText, null, null, null, this.textViewSubtitleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.descriptionText, null, null, null, this.textViewTitleandroidTextAttrChanged);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside both masks, so one rebind copies the texts and attaches the
            // listeners.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 6 is the only variable id accepted; any other returns false.
        if (6 == variableId) {
            this.viewModel = (TransferViewModelAlt) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            return true;
        }
        return false;
    }

    public LayoutBelnotixPreviewReceiverRowBinding(DataBindingComponent bindingComponent, View root, RelativeLayout layoutRow, TextView textViewAmount, TextView textViewDate, TextView textViewDescription, TextView textViewSubtitle, TextView textViewTitle, View viewSeparator) {
        // Only hands the views to the superclass. Nothing is bound until setVariable or
        // invalidateAll sets a dirty bit.
        super(bindingComponent, root, layoutRow, textViewAmount, textViewDate, textViewDescription, textViewSubtitle, textViewTitle, viewSeparator);
    }
}

/*
 * Binds one request from a CeilingTransferObservable onto a list row: the creation date goes into
 * the title, the status name into the row component, and a color chosen from the status code onto
 * the row's amount text. The whole root is shown only for status "1". setVariable with id 7 stores
 * and observes the model, onFieldChange turns its changes into a dirty bit, and executeBindings
 * reads and clears the bits under the lock before it touches any view.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mob.banking.android.R;

import mobile.banking.view.TextRowComponent;
import mobile.banking.viewmodel.CeilingTransferObservable;

/**
 * @noinspection ALL
 */
public final class CeilingTransferItemBinding extends LayoutWithRowBinding {
    /**
     * Maps the three extra layout view ids to slots 4 to 6.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 is set by model changes and bit 2 by invalidateAll; executeBindings acts when either
     * is set.
     */
    public long pendingFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.topLayout, 4);
        viewIdMap.put(R.id.dateLayout, 5);
        viewIdMap.put(R.id.imageStartDate, 6);
    }

    public CeilingTransferItemBinding(DataBindingComponent bindingComponent, View view,
                                      LinearLayout rootLayout, TextView titleView, TextRowComponent textRow) {
        super(bindingComponent, view, rootLayout, titleView, textRow);
    }

    @Override
    public final void executeBindings() {
        int rootVisibility;
        String statusName;
        int textColor;
        int _v;
        boolean statusEqualsOne;

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        CeilingTransferObservable viewModel = this.mViewModel;
        // Mask 3 covers both bits, so a new or changed model (1) and a full invalidate (2) both
        // lead to a refresh.
        long _dirtyFlags = dirtyFlags & 3L;
        String date = null;

        if (_dirtyFlags != 0L) {
            if (viewModel != null) {
                date = viewModel.request.getCreateDate();
                // A null or non-numeric code is treated as unknown.
                int statusCode;
                try {
                    statusCode = Integer.parseInt(viewModel.request.getStatusCode());
                } catch (NumberFormatException e) {
                    statusCode = 0;
                }
                // Example: "3" and "5" both give the rejected color, "4" the checking color, and 0
                // or any code above 5 falls to the unknown color.
                switch (statusCode) {
                    case 1:
                        textColor = R.color.doneTextColor;
                        break;
                    case 2:
                        textColor = R.color.registeredTextColor;
                        break;
                    case 3:
                        textColor = R.color.rejectedTextColor;
                        break;
                    case 4:
                        textColor = R.color.checkingTextColor;
                        break;
                    case 5:
                        textColor = R.color.rejectedTextColor;
                        break;
                    default:
                        textColor = R.color.unknownTextColor;
                }
                // The resource id is turned into an actual color through the model's context, so
                // that context must be usable whenever a model is set.
                _v = viewModel.context.getColor(textColor);
                statusName = viewModel.request.getStatusName();


                // Compared as text, so only the exact string "1" counts. Example: "01" parses to 1
                // above and gets the done color, yet it fails this test and the root is hidden.
                if (viewModel.request.getStatusCode() != null &&
                        viewModel.request.getStatusCode().equals(String.valueOf(1))) {
                    statusEqualsOne = true;
                } else {
                    statusEqualsOne = false;
                }
            } else {
                // With no model the row is cleared: null texts, no color change and, through the
                // false flag, a hidden root.
                statusName = null;
                _v = 0;
                statusEqualsOne = false;
            }

            if (_dirtyFlags != 0) {
                if (statusEqualsOne) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // Root is visible only for status "1"; every other status, including the no-model
            // case, gives GONE.
            if (!statusEqualsOne) {
                rootVisibility = View.GONE;
            } else {
                rootVisibility = View.VISIBLE;
            }
        } else {
            // Nothing is dirty, so these values are only placeholders and the view updates below
            // are skipped.
            statusName = null;
            _v = 0;
            rootVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.rootLayout.setVisibility(rootVisibility);
            TextViewBindingAdapter.setText(this.titleView, date);
            TextRowComponent textRowComponent = this.rowComponent;
            int defaultStyle = TextRowComponent.defaultStyle;
            // A color of 0 only comes from the no-model case, and then the amount text keeps its
            // current color.
            if (_v != 0) {
                try {
                    // Writes through the component's inner binding; an exception here is caught,
                    // so the status title below is still set.
                    textRowComponent.binding.amountText.setTextColor(_v);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            TextRowComponent.setTitleText(statusName, this.rowComponent);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2, so the next executeBindings refreshes every view even without a model change.
            this.pendingFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int id) {
        switch (index) {
            case 0:
                return onChangeViewModel((CeilingTransferObservable) object, id);
        }
        return false;
    }

    /**
     * Only field id 0 marks the row dirty; other ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(CeilingTransferObservable observable, int id) {
        if (id == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object value) {
        // Variable id 7 is the only one accepted; the model is registered as observed field 0,
        // which routes its change events to onChangeViewModel, and any other id returns false.
        if (7 == index) {
            CeilingTransferObservable viewModel = (CeilingTransferObservable) value;
            super.updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                this.pendingFlags |= 1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }
}

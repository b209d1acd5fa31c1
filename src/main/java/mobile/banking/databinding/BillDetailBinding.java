/*
 * Binding for a bill detail layout that has no variables and writes to no view. It gives the
 * layout mapper sixteen view ids and passes views that were already found to
 * ChequeBookBaseBinding. A single dirty flag only records whether a rebind was asked for:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class BillDetailBinding extends ChequeBookBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array, from 1 to 16; slot 0 is not in this
     * map.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.imageBillLogo, 2);
        sViewsWithIds.put(R.id.textBillInfo, 3);
        sViewsWithIds.put(R.id.textBillPeriod, 4);
        sViewsWithIds.put(R.id.bill_is_paid_label, 5);
        sViewsWithIds.put(R.id.layoutInsuredName, 6);
        sViewsWithIds.put(R.id.textInsuredName, 7);
        sViewsWithIds.put(R.id.layoutMobileNumber, 8);
        sViewsWithIds.put(R.id.textMobileNumber, 9);
        sViewsWithIds.put(R.id.layoutBillId, 10);
        sViewsWithIds.put(R.id.textBillId, 11);
        sViewsWithIds.put(R.id.layoutPaymentId, 12);
        sViewsWithIds.put(R.id.textPaymentId, 13);
        sViewsWithIds.put(R.id.layoutAmount, 14);
        sViewsWithIds.put(R.id.accountBalanceImageView, 15);
        sViewsWithIds.put(R.id.textBillAmount, 16);
    }

    /**
     * 0 means nothing is pending and 1 means invalidateAll ran and executeBindings has not yet
     * cleared it; it starts at 0, so a new instance reports no pending bindings.
     */
    public long mDirtyFlags;

    public BillDetailBinding(DataBindingComponent bindingComponent, View root,
            TextView billInfo,
            ImageView billImage,
            RelativeLayout insuredName,
            RelativeLayout mobileNumber,
            RelativeLayout billId,
            RelativeLayout paymentId,
            LinearLayout amount,
            TextView textInsuredName,
            TextView textMobileNumber,
            TextView textBillId,
            TextView textPaymentId,
            TextView textBillPeriod,
            TextView textBillAmount) {
        super(bindingComponent, root,
                billInfo,
                billImage,
                insuredName,
                mobileNumber,
                billId,
                paymentId,
                amount,
                textInsuredName,
                textMobileNumber,
                textBillId,
                textPaymentId,
                textBillPeriod,
                textBillAmount);
    }

    @Override
    public final void executeBindings() {
        // The reset uses the same lock that invalidateAll writes under, so a flag set from another
        // thread is read and cleared consistently.
        synchronized (this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is reported as not
        // handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id, although nothing is stored, so any variable appears
        // to be accepted.
        return true;
    }
}

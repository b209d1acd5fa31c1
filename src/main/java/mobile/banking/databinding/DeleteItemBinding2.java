/*
 * Binds a message line that shows a deposit view model's title and account number joined by a
 * colon. setVariable stores the model and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes a snapshot of the flags and clears them under the lock, then writes the
 * text if either bit was set.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mob.banking.android.R;

import mobile.banking.viewmodel.DepositCloseViewModelBase;
import mobile.banking.viewmodel.DepositListFormState;

public final class DeleteItemBinding2 extends LinearTextBinding
{
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    static {
        final SparseIntArray sViewsWithIds = sViewIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutDelete, 2);
        sViewsWithIds.put(R.id.imageViewDelete, 3);
    }

    public DeleteItemBinding2(final DataBindingComponent bindingComponent, final View view, final LinearLayout linearLayout, final TextView textView) {
        super(bindingComponent, view, linearLayout, textView);
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DepositCloseViewModelBase viewModel = this.mViewModel;
        String s = null;
        // Mask 0x3 covers both the model bit and the invalidate bit. For example, after
        // invalidateAll the flags are 2, 2 & 3 is 2, so the text is rewritten.
        final long n = dirtyFlags & 0x3L;
        String concat = s;
        if (n != 0L) {
            concat = s;
            if (viewModel != null) {
                // Example: title "Savings" and account "123" give "Savings:123". A null title
                // becomes the text "null" through string concatenation, and a null model leaves
                // concat null.
                concat = viewModel.title + ":" + viewModel.accountNumber;
            }
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.messageText, concat);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 6 is accepted, and it is cast to DepositCloseViewModelBase, so a value
        // of another type throws ClassCastException; any other id returns false.
        if (6 == n) {
            this.mViewModel = (DepositCloseViewModelBase)o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(6);
            super.requestRebind();
            return true;
        }
        return false;
    }
}

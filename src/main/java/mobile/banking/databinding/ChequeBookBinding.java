/*
 * Binds a cheque-book list screen. It locates the root constraint layout, the deposit-number text,
 * the recycler view, the loading/try-again view and the empty view by id and hands them to its
 * superclass. After that it has no variables or observables to bind, so dirtyFlags only records
 * whether an invalidation is still pending.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public final class ChequeBookBinding extends RecyclerEmptyTextBinding
{
    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 is kept for the
     * root layout.
     */
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    static {
        final SparseIntArray sViewsWithIds = sViewIds = new SparseIntArray();
        sViewsWithIds.put(R.id.depositNumberTextView, 1);
        sViewsWithIds.put(R.id.chequeBook_recyclerView, 2);
        sViewsWithIds.put(R.id.loading_try_layout, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    public ChequeBookBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts)null, ChequeBookBinding.sViewIds));
    }

    /**
     * bindings[2] is the recycler view because chequeBook_recyclerView was mapped to slot 2; the
     * superclass receives slots 2, 1, 4 and 3 in that order, so any slot change here must keep
     * matching the argument order.
     */
    private ChequeBookBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (RecyclerView)bindings[2], (TextView)bindings[1], (EmptyMessageWithImageView)bindings[4], (LoadingTryAgainView)bindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        // Narrows the all-ones flags to bit 1 and schedules the first rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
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
        return true;
    }
}

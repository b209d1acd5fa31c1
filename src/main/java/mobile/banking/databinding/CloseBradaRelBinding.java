/*
 * Binds a list screen that has a filter area. It looks up a filter button, a recycler view, a
 * loading/try-again view and an empty view by id and passes them to its superclass. No variable or
 * observable is bound, so executeBindings only resets the pending flag that invalidateAll sets.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public final class CloseBradaRelBinding extends RecyclerEmptyStateBinding
{
    /**
     * Holds slots 1 to 6 of the mapBindings result; slot 0 is the root constraint layout, which is
     * why 7 slots are requested.
     */
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    static
    {
        final SparseIntArray sViewsWithIds = sViewIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutFilter, 1);
        sViewsWithIds.put(R.id.buttonFilter, 2);
        sViewsWithIds.put(R.id.textViewRemoveFilter, 3);
        sViewsWithIds.put(R.id.close_deposit_list_rv, 4);
        sViewsWithIds.put(R.id.loading_try_layout, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }

    public CloseBradaRelBinding(final View view, final DataBindingComponent bindingComponent)
    {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, (ViewDataBinding.IncludedLayouts)null, CloseBradaRelBinding.sViewIds));
    }

    private CloseBradaRelBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings)
    {
        // The superclass takes the view first, then the button from slot 2, then the component,
        // then slots 4, 6 and 5, so the argument order differs from the slot order.
        super(view, (Button)bindings[2], bindingComponent, (RecyclerView)bindings[4], (EmptyMessageWithImageView)bindings[6], (LoadingTryAgainView)bindings[5]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // The root's tag is cleared once mapping is done, and setRootTag then ties the root view
        // to this binding.
        this.setRootTag(view);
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

/*
 * Binds a titled list layout with a text title and a recycler view; it binds no variables, so its
 * methods only manage one pending-invalidation bit.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

public final class TextListBinding extends RecyclerTextBinding
{
    /**
     * text_title takes slot 1 and recycler_list slot 2; the constructor receives the recycler view
     * before the text view.
     */
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    static {
        final SparseIntArray sViewsWithIds = sViewIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.recycler_list, 2);
    }

    public TextListBinding(final DataBindingComponent bindingComponent, final View view, final RecyclerView recyclerView, final TextView textView) {
        super(bindingComponent, view, recyclerView, textView);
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

    /**
     * Setting 1 makes hasPendingBindings true until the scheduled executeBindings resets the flags
     * to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Returns false whichever field id arrives.
     */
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

    /**
     * Any id returns true, and the value is dropped.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}

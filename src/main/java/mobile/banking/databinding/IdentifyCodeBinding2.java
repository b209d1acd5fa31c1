/*
 * Binds an identify-code row with a value text, a title, a menu icon and a separator line; it
 * binds no variables, so its methods only track a single pending-invalidation bit.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class IdentifyCodeBinding2 extends ImageTextBinding
{
    /**
     * Maps identify_code_value, identify_code_title, menu_icon and line_separator to slots 1 to 4
     * of the view array.
     */
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    static {
        final SparseIntArray sViewsWithIds = sViewIds = new SparseIntArray();
        sViewsWithIds.put(R.id.identify_code_value, 1);
        sViewsWithIds.put(R.id.identify_code_title, 2);
        sViewsWithIds.put(R.id.menu_icon, 3);
        sViewsWithIds.put(R.id.line_separator, 4);
    }

    public IdentifyCodeBinding2(final DataBindingComponent bindingComponent, final View view, final LinearLayout linearLayout, final TextView textView, final ImageView imageView) {
        super(bindingComponent, view, linearLayout, textView, imageView);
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
     * Sets bit 0x1 and schedules a rebind; executeBindings then only clears that bit, because
     * nothing else is bound.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Every local field id returns false, so no observed change ever triggers a rebind.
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
     * Returns true for any id without storing the value.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}

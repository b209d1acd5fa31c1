/*
 * Concrete binding for a banner-style layout whose single text view comes from SingleTextBinding.
 * It declares no variables and observes no fields, so its whole update cycle is one dirty flag.
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class BannerInfoBinding extends SingleTextBinding {

    /**
     * Layout view id to slot index table for slots 1 to 8, in the form mapBindings takes.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * 1L means a full rebind is pending and 0L means none; each access in this class happens
     * inside synchronized(this).
     */
    public long dirtyFlags;

    public BannerInfoBinding(DataBindingComponent bindingComponent, View root, TextView text) {
        super(bindingComponent, root, text);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * No variable id belongs to this binding; every id is reported as handled and the value is
     * dropped.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.top_banner, 1);
        viewIdMap.put(R.id.image_banner_id, 2);
        viewIdMap.put(R.id.relative_header, 3);
        viewIdMap.put(R.id.action_bar_space, 4);
        viewIdMap.put(R.id.backImageView, 5);
        viewIdMap.put(R.id.activity_title_textview, 6);
        viewIdMap.put(R.id.info, 7);
        viewIdMap.put(R.id.navHostSamatLoan, 8);
    }
}

/*
 * Binding for a status detail layout built on ResponsiveDetailBinding. Its id table lists a
 * content group and a share group, each with a status value, an id row and a reason text, plus an
 * app logo. It holds no variables or observed fields. One dirty flag is set by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings, which leaves the views unchanged.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.StatusTextView;

public final class ShareStatusBinding extends ResponsiveDetailBinding {

    /**
     * Slots 1 to 4 are the content group, slots 5 to 9 are the share group, and slot 10 is the
     * logo.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * 1L marks a full rebind as pending and 0L means none.
     */
    public long dirtyFlags;

    public ShareStatusBinding(DataBindingComponent bindingComponent, View root, TextView titleText, ResponsiveTextRowComponent belnotixIdText, NestedScrollView scrollView, TextView statusValue, ResponsiveTextRowComponent reasonText, StatusTextView shareStatusValue, StatusTextView shareReasonText) {
        super(bindingComponent, root, titleText, belnotixIdText, scrollView, statusValue, reasonText, shareStatusValue, shareReasonText);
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
     * No variables; every id is reported as handled.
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
        viewIdMap.put(R.id.contentLayout, 1);
        viewIdMap.put(R.id.statusValue, 2);
        viewIdMap.put(R.id.belnotix_id_layout, 3);
        viewIdMap.put(R.id.reasonText, 4);
        viewIdMap.put(R.id.share_layout, 5);
        viewIdMap.put(R.id.share_content_Layout, 6);
        viewIdMap.put(R.id.share_statusValue, 7);
        viewIdMap.put(R.id.share_belnotix_id_layout, 8);
        viewIdMap.put(R.id.share_reasonText, 9);
        viewIdMap.put(R.id.app_logo, 10);
    }
}

/*
 * Binding for a support-contact layout that has no variables and observes nothing. It forwards the
 * eight located views to ListBaseBinding2 and keeps only a dirty flag, which invalidateAll sets
 * and executeBindings clears without writing any view.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class SupportContactBinding  extends ListBaseBinding2 {

    /**
     * Maps the eight listed view ids to slots 1 through 8.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.telephoneBankLink, 1);
        viewIdToIndex.put(R.id.telephoneBankValue, 2);
        viewIdToIndex.put(R.id.sep1, 3);
        viewIdToIndex.put(R.id.mailLink, 4);
        viewIdToIndex.put(R.id.sep2, 5);
        viewIdToIndex.put(R.id.supportLink, 6);
        viewIdToIndex.put(R.id.message_layout, 7);
        viewIdToIndex.put(R.id.message_html, 8);
    }

    public long mDirtyFlags;

    public SupportContactBinding(DataBindingComponent bindingComponent, View root, LinearLayout mailLink,
            TextView messageHtml, LinearLayout messageLayout, View sep1, View sep2, LinearLayout supportLink,
            LinearLayout telephoneBankLink, TextView telephoneBankValue) {
        super(bindingComponent, root, mailLink, messageHtml, messageLayout, sep1, sep2, supportLink,
                telephoneBankLink, telephoneBankValue);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) { 
               return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit used. It keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id and value are accepted and ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId, 
            Object object, 
            int fieldId
    ) {
        // No local field is registered in this class, so a change never calls for a rebind.
        boolean rebindNeeded = false;
        return rebindNeeded;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }
}

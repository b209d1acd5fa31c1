/*
 * Binds an info row layout and passes its image views, text views and StatusTextView straight to
 * StatusItemBinding. It declares no variables and observes nothing, so the rebind cycle only sets
 * and clears one dirty flag.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

import mobile.banking.view.StatusTextView;

public final class InfoRowBinding extends StatusItemBinding {
    /**
     * Gives the seven row child ids fixed slots 1 through 7 in the array filled by view mapping.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * 1 after invalidateAll and 0 after executeBindings. Nothing else writes it, and it starts at
     * 0.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.line, 1);
        viewIdToIndex.put(R.id.layoutValue, 2);
        viewIdToIndex.put(R.id.imageViewRow, 3);
        viewIdToIndex.put(R.id.copyImage, 4);
        viewIdToIndex.put(R.id.textViewValue, 5);
        viewIdToIndex.put(R.id.textViewStatus, 6);
        viewIdToIndex.put(R.id.textViewTitle, 7);
    }

    public InfoRowBinding(DataBindingComponent component, View root, ImageView goToWebSiteImageView, ImageView imageViewRow, TextView layoutValue, StatusTextView supportedBankNotificationTextView, TextView goLayout, TextView textViewInfo) {
        // Arguments reach the superclass in the order given, with no view mapping or first bind
        // here.
        super(component, root, goToWebSiteImageView, imageViewRow, layoutValue, supportedBankNotificationTextView, goLayout, textViewInfo);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is set under the lock before the rebind request, so a pending check made after
        // this call sees it.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id returns true without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

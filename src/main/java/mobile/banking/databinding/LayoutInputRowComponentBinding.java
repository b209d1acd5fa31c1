/*
 * Binding for an input row layout with a title, an edit text, a left image, an inquiry button with
 * its divider, and a progress bar. It binds no variables, so its state is one dirty flag that
 * invalidateAll sets before scheduling a rebind and executeBindings clears.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class LayoutInputRowComponentBinding extends SearchInputBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Child ids are mapped to slots 1 to 6; slot 0 is not given an id here.
        viewIndexes.put(R.id.inquiryDivider, 1);
        viewIndexes.put(R.id.inquiryButton, 2);
        viewIndexes.put(R.id.editTextValue, 3);
        viewIndexes.put(R.id.imageLeft, 4);
        viewIndexes.put(R.id.progress, 5);
        viewIndexes.put(R.id.textViewTitle, 6);
    }

    /**
     * Zero until invalidateAll runs; hasPendingBindings reads it under the same lock that writes
     * it.
     */
    public long mDirtyFlags;

    public LayoutInputRowComponentBinding(
            DataBindingComponent bindingComponent,
            View root,
            EditText editTextValue,
            ImageView imageLeft,
            Button inquiryButton,
            View inquiryDivider,
            ProgressBar progress,
            TextView textViewTitle) {
        super(bindingComponent, root, editTextValue, imageLeft, inquiryButton, inquiryDivider, progress, textViewTitle);

    }

    @Override
    public final void executeBindings() {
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
            // Any nonzero value marks a pending rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never reports a change.
        return false;
    }

}

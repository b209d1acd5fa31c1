/*
 * Binds a filter layout with status choices, from and to date fields and an OK button. mapBindings
 * fills eleven slots from the id table, with slots 0 and 1 being the two tagged containers, and
 * five slots become FilterStatusDateBinding's fields. There are no variables, so the state is only
 * a dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings reports.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

import mobile.banking.view.RelativeLayoutWithLogo;

public final class FilterStatusBinding extends FilterStatusDateBinding {

    /**
     * Ids fill slots 2 to 10. Slots 0 and 1 are the RelativeLayoutWithLogo and LinearLayout whose
     * tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.filter_status, 2);
        sViewsWithIds.put(R.id.filter_status_register, 3);
        sViewsWithIds.put(R.id.filter_status_title, 4);
        sViewsWithIds.put(R.id.filter_status_register_title, 5);
        sViewsWithIds.put(R.id.filter_date_title, 6);
        sViewsWithIds.put(R.id.txt_date_to, 7);
        sViewsWithIds.put(R.id.txt_date_from, 8);
        sViewsWithIds.put(R.id.filter_image_date_middle, 9);
        sViewsWithIds.put(R.id.okButton, 10);
    }

    public FilterStatusBinding(View view, DataBindingComponent filterStatusDateBinding) {
        // Passes null for includes because this layout embeds no other binding.
        this(filterStatusDateBinding, view, ViewDataBinding.mapBindings(filterStatusDateBinding, view, 11, null, FilterStatusBinding.sViewsWithIds));
    }

    private FilterStatusBinding(DataBindingComponent filterStatusDateBinding, View view, Object[] bindings) {
        // The date slots cross over relative to id order: slot 8 (txt_date_from) becomes
        // dateFromText and slot 7 (txt_date_to) becomes dateToText, matching the parent's
        // parameter order.
        super(filterStatusDateBinding, view, (View) bindings[2], (View) bindings[3], (Button) bindings[10], (TextView) bindings[8], (TextView) bindings[7]);
        // Views that are not kept as fields are still cast to their expected types
        TextView filterDateTitle = (TextView) bindings[6];
        ImageView filterImageDateMiddle = (ImageView) bindings[9];
        TextView filterStatusRegisterTitle = (TextView) bindings[5];
        TextView filterStatusTitle = (TextView) bindings[4];
        ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // With the tags on slots 0 and 1 cleared, this binding is stored on the root view before
        // the first invalidation.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 1, replacing the starting -1, so hasPendingBindings stays true until
            // executeBindings runs.
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        return true;
    }
}

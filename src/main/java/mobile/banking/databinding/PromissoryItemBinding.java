/*
 * Concrete binding for one promissory list row: status, id, date with an icon, role, bank name,
 * amount and a download view, all found by id rather than through expressions. The static inflate
 * method builds it from R.layout.promissory_item through DataBindingUtil. A single dirty bit
 * drives the refresh cycle: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import mob.banking.android.R;

import mobile.banking.view.StatusTextView;

public final class PromissoryItemBinding extends AbstractStatusHeaderBinding {

    /**
     * Maps ten view ids to binding slots 1 through 10.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.promissoryStatus, 2);
        sViewsWithIds.put(R.id.promissory_id, 3);
        sViewsWithIds.put(R.id.promissory_date_layout, 4);
        sViewsWithIds.put(R.id.promissoryDate, 5);
        sViewsWithIds.put(R.id.dateIcon, 6);
        sViewsWithIds.put(R.id.role, 7);
        sViewsWithIds.put(R.id.promissoryBankName, 8);
        sViewsWithIds.put(R.id.promissoryAmount, 9);
        sViewsWithIds.put(R.id.promissory_download, 10);
    }

    /**
     * Only bit 0x1 is used; invalidateAll sets it, and 0 means the row is up to date.
     */
    public long dirtyFlags;

    public PromissoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                 ConstraintLayout constraintLayout,
                                 AppCompatTextView appCompatTextView,
                                 TextView textView,
                                 AppCompatTextView appCompatTextView1,
                                 LinearLayout linearLayout,
                                 TextView textView1,
                                 StatusTextView statusTextView,
                                 TextView textView2) {
        super(bindingComponent, root, constraintLayout, appCompatTextView, textView, appCompatTextView1,
                linearLayout, textView1, statusTextView, textView2);
    }

    /**
     * When attachToRoot is true, the inflated row is added to root. When it is false, root only
     * supplies layout parameters, which suits list adapters that attach rows themselves.
     */
    public static PromissoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // The generic return type is inferred from the method's declared type, so the layout must
        // map to this binding class or the cast fails.
        return DataBindingUtil.inflate(inflater, R.layout.promissory_item, root, attachToRoot);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }
}

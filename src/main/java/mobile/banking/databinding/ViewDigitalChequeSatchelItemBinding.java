/*
 * Binds an item layout with eight mapped ids and no variables. inflate goes through
 * DataBindingUtil for the layout resource, and the public constructor only forwards seven views to
 * StatusItemBinding2. Pending state is dirtyFlags alone: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import mob.banking.android.R;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.StatusTextView;

/**
 * Binding of view_digital_cheque_satchel_item. Slots 1 to 8 follow the layout; the content layout
 * in slot 4 is mapped but not kept.
 * @see StatusItemBinding2
 */
public final class ViewDigitalChequeSatchelItemBinding extends StatusItemBinding2 {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.bank_name_text_view, 1);
        VIEW_INDEXES.put(R.id.bank_icon, 2);
        VIEW_INDEXES.put(R.id.cheque_status, 3);
        VIEW_INDEXES.put(R.id.content_layout, 4);
        VIEW_INDEXES.put(R.id.belnotix_layout, 5);
        VIEW_INDEXES.put(R.id.due_layout, 6);
        VIEW_INDEXES.put(R.id.amount_layout, 7);
        VIEW_INDEXES.put(R.id.bottom_progress, 8);
    }

    /**
     * Non-zero while a rebind is pending.
     */
    public long dirtyFlags;

    /**
     * Takes seven views and passes them unchanged and in the same order to the superclass.
     */
    public ViewDigitalChequeSatchelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            ResponsiveTextRowComponent titleRow, ImageView iconView, TextView labelView, ProgressBar progressBar,
            StatusTextView statusView, ResponsiveTextRowComponent subtitleRow, ResponsiveTextRowComponent detailRow) {
        super(bindingComponent, root, titleRow, iconView, labelView, progressBar, statusView, subtitleRow, detailRow);
    }

    /**
     * The generic return of DataBindingUtil.inflate lets the result be returned without a cast;
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static ViewDigitalChequeSatchelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_digital_cheque_satchel_item, root, attachToRoot);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view takes a bound value.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Java starts the flag at 0, so this is false until invalidateAll runs.
            if (this.dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Requested after the flag is set so the scheduled pass finds it non-zero.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }
}

/*
 * Binds a date filter row made of a title, a date layout, a chosen-date field and a clear control,
 * with no variables or child bindings. Its only state is one dirty bit: invalidateAll sets it and
 * schedules a pass, and executeBindings clears it.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class DateFilterBinding extends InputRowBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Slots 1 to 4; slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.date_title, 1);
        viewIds.put(R.id.date_layout, 2);
        viewIds.put(R.id.date_chosen_tv, 3);
        viewIds.put(R.id.clear_date, 4);
    }

    public long mDirtyFlags;

    public DateFilterBinding(@NonNull DataBindingComponent component,
                             @NonNull View view,
                             @NonNull ImageView fromDate,
                             @NonNull EditText dateChosenTv,
                             @NonNull TextView clearDate) {
        // Passes three of the mapped views, an image, an edit text and a text view, on to the
        // superclass.
        super(component, view, fromDate, dateChosenTv, clearDate);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object n1, int ignored) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object data) {
        // Returns true for any id without storing the data.
        boolean z = true;
        return z;
    }

}

/*
 * Binding for a notification list row built on ImageGridBinding: title, date and time texts;
 * state, date, time, trigger and select images; and a divider. There are no variables or observed
 * fields, so the update cycle is one dirty flag. invalidateAll sets it, hasPendingBindings reports
 * it, and executeBindings clears it without changing any view.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class NotificationItemBinding extends ImageGridBinding {

    /**
     * Id-to-slot table for slots 1 to 11; slot 2 is keyed by the framework id
     * android.R.id.content, not by an id from the app's R class.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * 1L means a full rebind is pending and 0L means none; each write in this class happens under
     * synchronized(this).
     */
    public long dirtyFlags;

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root, View divider, ImageView imageDate, ImageView imageSelect, ImageView imageState, ImageView imageTime, ImageView imageTrigger, TextView textTitle, TextView textDate, TextView textTime) {
        super(bindingComponent, root, divider, imageDate, imageSelect, imageState, imageTime, imageTrigger, textTitle, textDate, textTime);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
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
     * Declares no variables; any id is accepted as handled and the value is ignored.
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
        viewIdMap.put(R.id.imageState, 1);
        viewIdMap.put(android.R.id.content, 2);
        viewIdMap.put(R.id.textDesc, 3);
        viewIdMap.put(R.id.date_time_layout, 4);
        viewIdMap.put(R.id.textTime, 5);
        viewIdMap.put(R.id.imageTime, 6);
        viewIdMap.put(R.id.textDate, 7);
        viewIdMap.put(R.id.imageDate, 8);
        viewIdMap.put(R.id.imageTrigger, 9);
        viewIdMap.put(R.id.imageSelect, 10);
        viewIdMap.put(R.id.divider, 11);
    }
}

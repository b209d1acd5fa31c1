/*
 * Binds a row made of an icon, a title and an indicator image, with no binding expressions. The
 * only state is a flag saying whether a pass is pending: invalidateAll sets bit 1 and schedules a
 * rebind, and executeBindings clears it.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class ImageTextItemBinding extends IconTextBinding  {

    /**
     * Maps the three view ids to slots 1 to 3; the constructor here takes the views directly and
     * does not read this map.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.image_icon, 1);
        VIEW_ID_MAP.put(R.id.text_title, 2);
        VIEW_ID_MAP.put(R.id.image_indicator, 3);
    }
    /**
     * Starts at 0, so nothing is pending until invalidateAll runs.
     */
    public long dirtyFlags;

    /**
     * Passes the views straight to the superclass without invalidating.
     */
    public ImageTextItemBinding(DataBindingComponent component, View view, ImageView imageIcon,
            ImageView imageIndicator, TextView textTitle) {
        super(component, view, imageIcon, imageIndicator, textTitle);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}

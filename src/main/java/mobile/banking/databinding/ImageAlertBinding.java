/*
 * Gives an alert layout with an image and text a binding that tracks one dirty flag and binds no
 * data. The constructor passes its arguments through unchanged, including the local field count,
 * so the caller decides how many field slots the base class reserves.
 */
package mobile.banking.databinding;

import android.view.View;

public final class ImageAlertBinding extends mobile.banking.databinding.AbstractPasswordBinding {

    public ImageAlertBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the single flag; requestRebind schedules executeBindings, which only
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as handled, and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the image, message, alert text and layout ids to slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.image_info, 1);
        sViewsWithIds.put(mob.banking.android.R.id.text_message, 2);
        sViewsWithIds.put(mob.banking.android.R.id.text_alert, 3);
        sViewsWithIds.put(mob.banking.android.R.id.layout, 4);
    }

}

/*
 * Binding for a notification item with an app image, a date row and chat body text. No variables
 * are bound, so it only tracks one dirty flag that invalidateAll sets and executeBindings clears.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class NotificationPodItemBinding2 extends NotificationPodItemBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Child ids go in slots 1 to 5; the app image and the date icon are mapped here but are
        // not passed to the base.
        viewIndexes.put(R.id.app_image, 1);
        viewIndexes.put(R.id.notificationDateLinearLayout, 2);
        viewIndexes.put(R.id.notificationDateImageView, 3);
        viewIndexes.put(R.id.notificationDateAndTimeTextView, 4);
        viewIndexes.put(R.id.chatBodyTextView, 5);
    }

    public long mDirtyFlags;

    public NotificationPodItemBinding2(
            DataBindingComponent bindingComponent,
            View root,
            TextView chatBodyTextView,
            TextView notificationDateAndTimeTextView,
            LinearLayout notificationDateLinearLayout) {
        super(bindingComponent, root, chatBodyTextView, notificationDateAndTimeTextView, notificationDateLinearLayout);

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
            // The flag is set before requestRebind, so hasPendingBindings is already true while
            // the rebind waits.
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
        // Nothing is observed, so no field change is handled.
        return false;
    }

}

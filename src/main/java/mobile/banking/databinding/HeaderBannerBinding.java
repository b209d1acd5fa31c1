/*
 * Binds a header with a banner image, title and subtitle, back and right images, and an error
 * view; the views are passed in and stored by HeaderWithBackBinding. Its only state is a dirty
 * flag under the instance lock. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, and no variable or observed field changes a view.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class HeaderBannerBinding extends HeaderWithBackBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so nothing is pending until a
     * caller does.
     */
    public long mDirtyFlags;

    static {
        // Slot 1 is the banner image; the header views follow in slots 2 to 8, and slot 9 is the
        // banner's frame, the part of the header that a screen may hide.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_banner_id, 1);
        sViewsWithIds.put(R.id.relative_header, 2);
        sViewsWithIds.put(R.id.action_bar_space, 3);
        sViewsWithIds.put(R.id.activity_title_textview, 4);
        sViewsWithIds.put(R.id.textViewSubtitle, 5);
        sViewsWithIds.put(R.id.rightImageView, 6);
        sViewsWithIds.put(R.id.backImageView, 7);
        sViewsWithIds.put(R.id.errorView, 8);
        sViewsWithIds.put(R.id.bannerFrame, 9);
    }

    public HeaderBannerBinding(DataBindingComponent contentBinding, View view, TextView titleTextView, ImageView backImageView, ImageView rightImageView, FrameLayout headerLayout, TextView errorView) {
        super(contentBinding, view, titleTextView, backImageView, rightImageView, headerLayout, errorView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // Requests the rebind only after the flag is set, so the pass sees the binding as dirty.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no included binding or observable is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        return true;
    }
}

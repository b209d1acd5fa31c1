/*
 * Banner binding built on BannerImageBinding's title text and image. It binds no variables and
 * watches no fields, so its state is one dirty flag. invalidateAll sets the flag and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it and leaves the views as they
 * are.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class DigitalCertificateBannerBinding extends BannerImageBinding {

    /**
     * Id-to-slot table for slots 1 to 8. It matches BannerInfoBinding's table except for slot 8,
     * which holds a different navigation host id.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * 1L means a full rebind is pending and 0L means nothing to do; each access here is under
     * synchronized(this).
     */
    public long dirtyFlags;

    public DigitalCertificateBannerBinding(DataBindingComponent bindingComponent, View root, TextView titleText, ImageView bannerImage) {
        super(bindingComponent, root, titleText, bannerImage);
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
     * No variables belong to this binding; any id returns true and nothing is stored.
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
        viewIdMap.put(R.id.top_banner, 1);
        viewIdMap.put(R.id.image_banner_id, 2);
        viewIdMap.put(R.id.relative_header, 3);
        viewIdMap.put(R.id.action_bar_space, 4);
        viewIdMap.put(R.id.backImageView, 5);
        viewIdMap.put(R.id.activity_title_textview, 6);
        viewIdMap.put(R.id.info, 7);
        viewIdMap.put(R.id.navHostDigitalCertificate, 8);
    }
}

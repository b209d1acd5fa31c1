/*
 * Binds a QR code screen with a title and an image plus a share copy of both, holding no variables
 * and observing nothing. invalidateAll sets the one dirty bit and requests a rebind.
 * executeBindings only clears that bit, so this binding writes no values to the views.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class QrCodeBinding extends QrCodeBindingBase  {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Plain views found by id, in slots 1 to 6.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.parent, 1);
        VIEWS_WITH_IDS.put(R.id.qr_title, 2);
        VIEWS_WITH_IDS.put(R.id.qr_image, 3);
        VIEWS_WITH_IDS.put(R.id.share_layout, 4);
        VIEWS_WITH_IDS.put(R.id.qr_title_share, 5);
        VIEWS_WITH_IDS.put(R.id.qr_image_share, 6);
    }

    public long mDirtyFlags;

    public QrCodeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root, final ImageView qrImage, final ImageView qrImageShare, final TextView qrTitle, final TextView qrTitleShare, final ConstraintLayout root1) {
        super(bindingComponent, root, qrImage, qrImageShare, qrTitle, qrTitleShare, root1);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there are no field changes to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

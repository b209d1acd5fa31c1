/*
 * Binds a banner header layout that has no bound variables: it passes its views to the parent
 * class and only tracks whether a rebind is pending. invalidateAll sets a dirty bit and schedules
 * a rebind, hasPendingBindings reports that bit, and executeBindings just clears it, since there
 * is nothing to copy into the views.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class BannerHeaderBinding extends FragmentHostBinding {
    /**
     * Maps eight view ids of the banner layout to the slot numbers 1 to 8.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static
    {
        VIEW_ID_INDEX.put(mob.banking.android.R.id.top_banner, 1);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.image_banner_id, 2);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.relative_header, 3);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.action_bar_space, 4);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.activityTitleTextview, 5);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.closeImageView, 6);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.image_share, 7);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.navHostDigitalChequeBook, 8);
    }
    public long dirtyFlags ;
    public BannerHeaderBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, android.widget.TextView closeAction, android.widget.ImageView shareAction, android.widget.ImageView backImage, androidx.fragment.app.FragmentContainerView overlay) {
        super(bindingComponent, root, closeAction, shareAction, backImage, overlay);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports success without storing anything, so setting a
        // variable never marks this binding dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
